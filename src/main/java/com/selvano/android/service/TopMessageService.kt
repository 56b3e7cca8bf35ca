/*
 * Runs as a service that watches the instant-messaging SDK for recent-contact changes and for
 * account status while it is alive. onCreate registers both observers and onDestroy unregisters
 * the same instances, so the registrations last as long as the service. Each recent-contact update
 * may queue a top popup through the dialog helper, and a kick-out status hands the current
 * activity to the messaging utility. On Android 8.0 and later the service also enters the
 * foreground briefly with an empty notification, both on creation and on each start command.
 */
package com.selvano.android.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.android.baselib.util.LogUtil
import com.jc.mycommonbase.MyAcManager
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.util.KtQueueUtils
import com.mobile.auth.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.selvano.android.yunxin.yxutil

class TopMessageService : Service() {
    companion object {
        private const val TAG = "TopMessageService"
        private var enabled: Boolean = true
        /**
         * Only the first contact in the list is examined. The popup is queued when that message
         * lacks the phrase "成为苗友" or is not yet read, and only while AnyLayerDia.enabled is true,
         * so a read message containing the phrase shows nothing.
         */
        private fun onRecentContacts(list: List<RecentContact>) {
            val content = list[0].content
            if ((!content.contains("成为苗友") || list[0].msgStatus != MsgStatusEnum.read) && AnyLayerDia.enabled) {
                // The popup's completion callback calls finishCurrent, which ends the current
                // queued task.
                KtQueueUtils.submit { AnyLayerDia.getInstance().showTopPopup(list, { KtQueueUtils.finishCurrent() }) }
            }
        }
    }

    private val channelId = "service_top_message"
    private fun createNotification(): Notification {
        val notification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notification = Notification.Builder(applicationContext, channelId).setContentText("").build()
        } else {
            notification = Notification.Builder(applicationContext).setContentText("").build()
        }
        return notification
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channel)
            // Calling startForeground meets the platform rule for services started as foreground
            // services, and stopForeground(true) removes the notification right away. The channel
            // must exist first because the notification is built against its id.
            startForeground(1, createNotification())
            stopForeground(true)
        }
        observeRecentContacts(true)
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        observeRecentContacts(false)
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.log(TAG, "onStartCommand")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, createNotification())
            stopForeground(true)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private val messageObserver = object : Observer<List<RecentContact>> {
        override fun onEvent(messages: List<RecentContact>) {
            onRecentContacts(messages)
        }
    }

    /**
     * A login of the same account on another client took this one offline: the notice over the
     * screen in front, and the user logged out.
     */
    private val onlineStatusObserver = object : Observer<StatusCode> {
        override fun onEvent(status: StatusCode) {
            if (status == StatusCode.KICKOUT) {
                yxutil.onParseIntent(MyAcManager.getInstance().currentActivity)
            }
        }
    }

    /**
     * 订阅监听message消息
     */
    private fun observeRecentContacts(register: Boolean) {
        // Passing the same observer object with false is what removes it, so messageObserver must
        // stay one instance for the unregister in onDestroy to match.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(messageObserver, register)
    }


}
