// Stand-in for the NetEase IM SDK's MixPushService (com.netease.nimlib.sdk.mixpush, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: phone-maker push for chat messages.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.MemoryStore;

/**
 * Turns phone-maker push of chat messages on or off. There is no push service here; the switch is
 * only kept.
 */
public class MixPushService {

    private boolean enabled = true;

    MixPushService() {
    }

    public InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        return MemoryStore.success(null);
    }
}
