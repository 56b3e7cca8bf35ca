package com.selvano.android.yunxin;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Chat notification settings of the device: new-message alerts, ring, do-not-disturb and the
 * status bar config handed to NIM. They live in the same "yunxin_account" store as Preferences,
 * so DemoCache.setContext must run first.
 */
public class UserPreferences {
    private final static String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private final static String KEY_RING_TOGGLE = "ring_toggle";
    private final static String KEY_DOWN_TIME_TOGGLE = "down_time_toggle";
    private final static String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "status_bar_notification_config";

    /**
     * Whether new chat messages raise a notice at all. On until switched off.
     */
    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * Whether a notice rings. True until do-not-disturb is switched on, which stores false.
     */
    public static boolean getRingToggle() {
        return getSharedPreferences().getBoolean(KEY_RING_TOGGLE, true);
    }

    public static void setRingToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_RING_TOGGLE, on).commit();
    }

    public static void setDownTimeToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_DOWN_TIME_TOGGLE, on).commit();
    }

    /**
     * The saved config, or null before the first login has saved one.
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        if (json == null) {
            return null;
        }
        return JSON.parseObject(json, StatusBarNotificationConfig.class);
    }

    /**
     * Saves the config as JSON; null removes the saved one.
     */
    public static void setStatusConfig(StatusBarNotificationConfig config) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (config == null) {
            editor.remove(KEY_STATUS_BAR_NOTIFICATION_CONFIG);
        } else {
            editor.putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, JSON.toJSONString(config));
        }
        editor.commit();
    }

    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("yunxin_account", Context.MODE_PRIVATE);
    }
}
