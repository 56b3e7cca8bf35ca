// Stand-in for NIM UIKit's LogUtil (com.netease.nim.uikit.common.util.log), NetEase's chat UI library
// that was never published: the kit's log lines.
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
