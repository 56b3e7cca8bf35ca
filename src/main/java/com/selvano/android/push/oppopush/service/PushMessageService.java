/*
 * Receives callbacks from the ColorOS push SDK by overriding the three processMessage overloads of
 * PushService, and each overload first hands the message to the superclass, then logs. Application
 * and SPT data messages then have their content string passed to
 * MessageDispatcher.dispatchMessage. Command messages are only logged and go no further.
 */
package com.selvano.android.push.oppopush.service;

import android.content.Context;

import com.android.baselib.util.LogUtil;
import com.coloros.mcssdk.PushService;
import com.coloros.mcssdk.mode.AppMessage;
import com.coloros.mcssdk.mode.CommandMessage;
import com.coloros.mcssdk.mode.SptDataMessage;
import com.selvano.android.push.oppopush.MessageDispatcher;

public class PushMessageService extends PushService {

    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        super.processMessage(context, commandMessage);
        LogUtil.log("St>>>Oppo-Service回调", "回掉-1");


    }

    @Override
    public void processMessage(final Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        final String content = appMessage.getContent();
        LogUtil.log("St>>>Oppo-Service回调", "回掉0");
        // This overload gives the dispatcher the application context.
        MessageDispatcher.dispatchMessage(context.getApplicationContext(), content);
    }

    @Override
    public void processMessage(final Context context, SptDataMessage sptDataMessage) {
        super.processMessage(context.getApplicationContext(), sptDataMessage);
        final String content = sptDataMessage.getContent();
        LogUtil.log("St>>>Oppo-Service回调", "回掉1");
        // This overload does the reverse of the AppMessage overload: the service context goes to
        // the dispatcher, and the application context goes to super.
        MessageDispatcher.dispatchMessage(context, content);
    }


}
