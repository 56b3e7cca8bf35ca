// Stand-in for the NetEase IM SDK's HWPushMessageService (com.netease.nimlib.sdk.mixpush), which the
// served basesdk 3.2.0 does not have: the Huawei push service the app extends.
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Huawei push service: hears new push tokens. There is no Huawei push connection here, so no token
 * arrives.
 */
public class HWPushMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A new Huawei push token. */
    public void onNewToken(String token) {
    }
}
