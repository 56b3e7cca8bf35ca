/*
 * Builds and posts one auto-cancelling system notification with a blue LED, using the given icon,
 * ticker text and optional tap Intent, and posts it under the caller's id. A later call with the
 * same id through the same NotificationManager replaces the earlier notification.
 */
package com.selvano.android.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

public class NotificationUtil {
    public static void showNormalNotification(Context context,int res, String tickText,
                                   String title, String message, Intent intent, int id, String isSound) {

        NotificationManager nm = (NotificationManager)context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);

        Notification notification = new Notification(res, tickText, System.currentTimeMillis());
        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // isSound must be non-null; only the exact string "1" enables all defaults (sound,
        // vibration and lights), and any other value gives vibration only.
        if (isSound.equals("1")){
            notification.defaults = Notification.DEFAULT_ALL;
        }else{

            notification.defaults =  Notification.DEFAULT_VIBRATE;
        }
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 5000;

        if (intent != null){
            // Without an Intent the notification has no tap action, and request code 0 with flags
            // 0 is used for every PendingIntent built here.
            notification.contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
        }

        nm.notify(id, notification);


    }
}
