package com.android.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.android.baselib.MiaoLibApplication;

/**
 * Facts about the installed app and the device: version, meta-data, device id, installed apps.
 */
public abstract class ApplicationUtil {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static Context orApp(Context context) {
        return context != null ? context : MiaoLibApplication.getContext();
    }

    private static PackageInfo packageInfo(Context context) {
        Context ctx = orApp(context);
        if (ctx == null) {
            return null;
        }
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The versionCode of this app, or 0 when it can't be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The versionName of this app, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * A string meta-data value of the application element, or "" when absent.
     */
    public static String getMetaData(Context context, String key) {
        Context ctx = orApp(context);
        if (ctx == null) {
            return "";
        }
        try {
            ApplicationInfo ai = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = ai.metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device's ANDROID_ID, or "" when it can't be read.
     */
    public static String getDeviceId(Context context) {
        Context ctx = orApp(context);
        if (ctx == null) {
            return "";
        }
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Null when the context can be used for UI work; otherwise the reason it can't (no context,
     * or an activity that is finishing or destroyed).
     */
    public static String checkContext(Context context) {
        if (context == null) {
            return "context is null";
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return "activity is finishing";
            }
            if (activity.isDestroyed()) {
                return "activity is destroyed";
            }
        }
        return null;
    }

    /**
     * True when the WeChat app is installed on this device.
     */
    public static boolean isWeixinInstalled() {
        Context ctx = MiaoLibApplication.getContext();
        if (ctx == null) {
            return false;
        }
        try {
            ctx.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Same as isWeixinInstalled. */
    public static boolean isWeChatInstalled() {
        return isWeixinInstalled();
    }
}
