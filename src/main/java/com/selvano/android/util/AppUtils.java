package com.selvano.android.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import java.util.List;

/**
 * Questions about other apps and about this app's own state: whether WeChat or another app is
 * installed, whether this app runs in the background, whether location is on.
 */
public abstract class AppUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * True when the app with this package name is installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, WECHAT_PACKAGE);
    }

    /** Same as isWeChatInstalled. */
    public static boolean isWechatInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    /** Same as isWeChatInstalled. */
    public static boolean isWeChatAvailable(Context context) {
        return isWeChatInstalled(context);
    }

    /** Same as isWeChatInstalled. */
    public static boolean isWechatAvailable(Context context) {
        return isWeChatInstalled(context);
    }

    /**
     * True when no process of this app shows in the foreground.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * True when GPS or network location is switched on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
