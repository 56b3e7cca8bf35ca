/*
 * Builds a notification whose body is a RemoteViews inflated from a download layout, with the
 * launcher icon and a content intent, and reads the stored app version from shared preferences.
 */
package com.selvano.android.widget.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.R;

public class DownloadNotificationManager {
	private Context context;
	private NotificationManager notificationManager;
	private Notification notification;
	private String appVersion;

	public DownloadNotificationManager(Context cx) {
		context = cx;

		// An empty Intent with request code 0 and FLAG_UPDATE_CURRENT reuses any matching pending
		// intent and replaces its extras.
		PendingIntent i = PendingIntent.getActivity(context, 0, new Intent(),
				PendingIntent.FLAG_UPDATE_CURRENT);

		if (null == notificationManager) {
			notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		notification = new Notification();
		notification.icon = R.mipmap.ic_launcher;
		notification.contentView = new RemoteViews(context.getPackageName(),
				R.layout.download_notification);

		notification.contentIntent = i;
		appVersion = FastSharedPreference.getString(cx,"appVersion");
	}

}
