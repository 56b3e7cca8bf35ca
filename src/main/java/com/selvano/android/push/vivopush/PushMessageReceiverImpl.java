/*
 * Receives notification-click and registration-ID callbacks through the messaging SDK's receiver
 * base class, without calling the base implementations. The click handler reads the message's skip
 * content and ID. Both handlers build a log text locally.
 */
package com.selvano.android.push.vivopush;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.vivo.push.model.UPSNotificationMessage;

public class PushMessageReceiverImpl extends VivoPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
            String customContent = msg.getSkipContent();
            String msgId = msg.getMsgId();
            StringBuilder logMessage = new StringBuilder().append("通知点击 msgId ").append(msgId).append(" ;customContent=").append(customContent);

    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
            StringBuilder logMessage = new StringBuilder().append("onReceiveRegId regId = ").append(regId);
    }
}
