/*
 * Handles push SDK callbacks for command results, arriving and clicked notifications, pass-through
 * messages and registration results, and each handler first passes the call to the base receiver.
 * Most handlers only log the message. The clicked-notification handler is the one with side
 * effects. It reads an "intent_uri" from the extras map and opens it with an ACTION_VIEW intent on
 * matching device brands. It also reads a "push_id" and reports it to the server through
 * NetRequestHelper.
 */
package com.selvano.android.push.mipush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.baselib.util.LogUtil;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.util.SystemUtil;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class MiPushReceiver extends MiPushMessageReceiver {

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onCommandResult(context, miPushCommandMessage);
        LogUtil.logDebug("mimi1",String.valueOf(miPushCommandMessage));
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageArrived(context, miPushMessage);
        LogUtil.logInfo("xiaomipushmessage",miPushMessage.getExtra().toString()+"intent_uri:"+miPushMessage.getExtra().get("intent_uri"));
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageClicked(context, miPushMessage);
        LogUtil.logDebug("mimi3",String.valueOf(miPushMessage));
        LogUtil.logDebug("mimi3",String.valueOf(miPushMessage.getExtra()));
        LogUtil.logDebug("mimi3",String.valueOf(miPushMessage.getContent()));
        LogUtil.logDebug("mimi3",String.valueOf(miPushMessage.getContent()));
        // Both keys used below come from the extras map, and a key that is missing gives null from
        // the map.
        String actionUrl = miPushMessage.getExtra().get("intent_uri");
        LogUtil.logInfo("st", actionUrl);
        // The link opens only when the URI is non-null and the brand string exactly equals one of
        // the two values checked, case included; on any other brand the URI is only logged.
        if (actionUrl != null && (SystemUtil.getDeviceBrand().equals("Xiaomi")||SystemUtil.getDeviceBrand().equals("Redmi"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver
            // context rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }

        String push_id = miPushMessage.getExtra().get("push_id");
        // The click is reported whenever push_id is neither null nor empty, whether or not a URI
        // was opened above.
        if (!TextUtils.isEmpty(push_id)) NetRequestHelper.getInstance().clickSystemPush(push_id);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceivePassThroughMessage(context, miPushMessage);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onReceiveRegisterResult(context, miPushCommandMessage);
        LogUtil.logDebug("mimi2",String.valueOf(miPushCommandMessage));
    }
}
