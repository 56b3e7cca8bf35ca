// Stand-in for LogUtil of NewbieGuide (com.app.hubert.guide), the one class of that library the tree
// lacks; no registry here serves the library.
package com.app.hubert.guide.util;

import android.util.Log;

/**
 * Debug logging under the NewbieGuide tag.
 */
public final class LogUtil {
    private static final String TAG = "NewbieGuide";

    private LogUtil() {
    }

    /** Logs a message; the library logs it as an error, this stand-in at debug level. */
    public static void e(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
