package com.selvano.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells which kind of network the device is on: -1 none, 0 mobile data, 1 WiFi.
 */
public abstract class NetUtil {

    /** No network connection. */
    public static final int NETWORK_NONE = -1;
    /** Mobile data. */
    public static final int NETWORK_MOBILE = 0;
    /** WiFi. */
    public static final int NETWORK_WIFI = 1;

    /**
     * The kind of the active network, or -1 when there is none.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /** Same as getNetworkType. */
    public static int getNetworkState(Context context) {
        return getNetworkType(context);
    }

    /** Same as getNetworkType. */
    public static int getNetWorkState(Context context) {
        return getNetworkType(context);
    }

    /** Same as getNetworkType. */
    public static int networkType(Context context) {
        return getNetworkType(context);
    }

    /** Same as getNetworkType. */
    public static int getNetType(Context context) {
        return getNetworkType(context);
    }
}
