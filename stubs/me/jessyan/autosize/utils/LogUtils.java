// Stand-in for LogUtils of AndroidAutoSize (me.jessyan.autosize), which no registry here serves.
package me.jessyan.autosize.utils;

import android.util.Log;

/**
 * Logging under the AndroidAutoSize tag.
 */
public final class LogUtils {
    private static final String TAG = "AndroidAutoSize";

    private LogUtils() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
