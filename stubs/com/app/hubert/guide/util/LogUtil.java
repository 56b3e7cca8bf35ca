// Stand-in for LogUtil of NewbieGuide (com.app.hubert.guide), the one class of that library the tree
// lacks; no registry here serves the library. The app calls it only under the shrunk name b.
package com.app.hubert.guide.util;

import android.util.Log;

/**
 * Debug logging under the NewbieGuide tag.
 */
public final class LogUtil {
    private static final String TAG = "NewbieGuide";

    private LogUtil() {
    }

    /** Logs a debug message. */
    public static void b(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
