/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.Logger (the NoHttp HTTP client is not served).
 */
package com.yanzhenjie.nohttp;

import android.util.Log;

/**
 * NoHttp's log.
 */
public class Logger {

    private static final String TAG = "NoHttp";

    private Logger() {
    }

    /**
     * Logs a throwable as an error.
     */
    public static void e(Throwable e) {
        Log.e(TAG, "", e);
    }
}
