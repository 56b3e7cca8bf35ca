/*
 * Process-wide static store for the signed-in account, an application Context and a status-bar
 * notification config. Every value stays null until its setter is called, and setting the account
 * also pushes it to NimUIKit so both hold the same account.
 */
package com.selvano.android.yunxin;

import android.content.Context;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class DemoCache {
    private static Context context;
    private static String account; // 用户帐号
    private static StatusBarNotificationConfig notificationConfig; // 状态栏通知配置

    /**
     * Only the account is reset here; context and notification config stay, and NimUIKit keeps
     * whatever account it was last given.
     */
    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static Context getContext() {
        return context;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
        NimUIKit.setAccount(DemoCache.account);
    }

    public static void setContext(Context context) {
        // Storing the application context rather than the passed one keeps an Activity out of this
        // static field; a null argument throws.
        DemoCache.context = context.getApplicationContext();
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }
}
