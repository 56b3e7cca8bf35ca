// Stand-in for the Umeng share SDK's ContextUtil (com.umeng.socialize.utils), which is not served:
// the application context the SDK was started with.
package com.umeng.socialize.utils;

import android.content.Context;

/**
 * Holds the application context given to {@code UMShareAPI.get}.
 */
public class ContextUtil {

    private static Context context;

    public static void setContext(Context context) {
        ContextUtil.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }

    /** The app's package name, or "" before the SDK got a context. */
    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }
}
