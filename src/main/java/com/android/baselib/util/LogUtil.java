package com.android.baselib.util;

import android.util.Log;

/**
 * Writes log lines through android.util.Log. A null message is written as "null".
 */
public abstract class LogUtil {

    /** Debug-level line. */
    public static void log(String tag, Object msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    /** Debug-level line. */
    public static void debug(String tag, Object msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    /** Debug-level line. */
    public static void logDebug(String tag, Object msg) {
        debug(tag, msg);
    }

    /** Debug-level line. */
    public static void print(String tag, Object msg) {
        debug(tag, msg);
    }

    /** Debug-level line. */
    public static void logWithTag(String tag, Object msg) {
        debug(tag, msg);
    }

    /** Debug-level line, used for timing and request tags. */
    public static void rdsTag(String tag, Object msg) {
        debug(tag, msg);
    }

    /** Info-level line. */
    public static void info(String tag, Object msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    /** Info-level line. */
    public static void logInfo(String tag, Object msg) {
        info(tag, msg);
    }

    /** Error-level line. */
    public static void error(String tag, Object msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }
}
