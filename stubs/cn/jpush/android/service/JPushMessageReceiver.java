// Stand-in for the JPush client's JPushMessageReceiver (cn.jpush.android.service), which is not
// served: the receiver the app extends to hear the push client's events.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;

/**
 * Hears the push client's events. With no push connection none arrive; the callbacks do
 * nothing unless a subclass overrides them.
 */
public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
