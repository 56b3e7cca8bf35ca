/*
 * Static helpers for device and app facts and a few system actions: reading hidden system
 * properties by reflection, detecting device skins from one property and the manufacturer, reading
 * the app version, checking connectivity, hiding the keyboard and ending the process.
 * isHuaweiSystem, isMagicUi and isHonorWithoutMagicUi build on getSystemProperty.
 */
package com.selvano.android.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selvano.android.MyApplication;
import com.selvano.miaolib.http.IwjwHttp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class SystemUtil {

    /**
     * Finishes the activity unless it is already finishing, asks the system to kill this package's
     * background processes, then kills the own process; System.exit(0) runs only if killProcess
     * returns.
     */
    public static void exitApp(final Activity activity) {
        // 结束Activity
        if (!activity.isFinishing()) {
            activity.finish();
        }

        // 结束后台进程
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.killBackgroundProcesses(activity.getPackageName());
        android.os.Process.killProcess(android.os.Process.myPid());// 结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
        System.exit(0);
    }

    /**
     * A fixed string, not read from the installed package the way getVersionName reads
     * versionName.
     */
    public static String getVersionCode() {
        return "4024000";
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** Same as getBrand. */
    public static String getDeviceBrand() {
        return getBrand();
    }

    /**
     * The build number the server knows this app by, as IwjwHttp sends it.
     */
    public static String getBuild() {
        return IwjwHttp.getBuild();
    }

    /** Same as getVersionName. */
    public static String getAppVersion() {
        return getVersionName();
    }

    /**
     * True when the system reports an EMUI version, whatever the brand string says.
     */
    public static boolean isHuaweiSystem() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    //buildVersion
    public static String getSystemProperty(String propName) {
        String buildVersion;
        try {
            Class<?> clzSystemProperties = Class.forName("android.os.SystemProperties");
            Method method = clzSystemProperties.getDeclaredMethod("get", String.class);
            buildVersion = (String)method.invoke(clzSystemProperties, propName);
        } catch (ClassNotFoundException e) {
            buildVersion = "";
            new StringBuilder().append("getBuildVersion ClassNotFoundException");
            new StringBuilder().append(e.getMessage());
        } catch (NoSuchMethodException e) {
            new StringBuilder().append("getBuildVersion NoSuchMethodException");
            new StringBuilder().append(e.getMessage());
            buildVersion = "";
        } catch (IllegalAccessException e) {
            new StringBuilder().append("getBuildVersion IllegalAccessException");
            new StringBuilder().append(e.getMessage());
            buildVersion = "";
        } catch (InvocationTargetException e) {
            new StringBuilder().append("getBuildVersion InvocationTargetException");
            new StringBuilder().append(e.getMessage());
            buildVersion = "";
        } catch (Exception e) {
            new StringBuilder().append("getBuildVersion Exception");
            new StringBuilder().append(e.getMessage());
            buildVersion = "";
        }
        new StringBuilder().append("getBuildVersion: ").append(buildVersion);
        return buildVersion;
    }

    //versionName
    public static String getVersionName() {
        // Looks up this app's own package through the application singleton; any exception is
        // printed and gives "".
        try {
            PackageManager pm = MyApplication.getInstance().getPackageManager();
            PackageInfo info = pm.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //hideKeyboard
    public static void hideKeyboard(View view) {
        // Hides through the view's application window token, and only while the input method
        // manager reports itself active.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * True for a matching manufacturer whose property value lacks both markers, e.g. manufacturer
     * "honor" with an empty property value gives true.
     */
    public static boolean isHonorWithoutMagicUi() {
        return isHonorDevice() && !isMagicUi();
    }

    private static boolean isHonorDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("HONOR");
    }

    public static boolean isMagicUi() {
        // The value must contain "MagicUI" or "MagicOS"; an empty result from a failed lookup
        // gives false.
        String version = SystemUtil.getSystemProperty("ro.build.version.emui");
        return !TextUtils.isEmpty(version) && (version.contains("MagicUI") || version.contains("MagicOS"));
    }

    public static boolean isNetworkConnected(Context context) {
        // An Activity is swapped for its application context before the service lookup, so the
        // manager is not tied to the activity; no active network gives false.
        if(context instanceof Activity){
            context = context.getApplicationContext();
        }
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        boolean b = mNetworkInfo != null && mNetworkInfo.isConnected();
        return b;
    }
}
