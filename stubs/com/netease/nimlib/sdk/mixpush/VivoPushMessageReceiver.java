// Stand-in for the NetEase IM SDK's VivoPushMessageReceiver (com.netease.nimlib.sdk.mixpush), which the
// served basesdk 3.2.0 does not have: the vivo push receiver the app extends.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

/**
 * vivo push receiver: notification clicks and the registration id. No vivo push connection exists
 * here, so no events arrive.
 */
public class VivoPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
