// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.util.SmartUtil):
// the dp-to-pixel helper the app's footers use.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

/** Size helper. */
public final class SmartUtil {

    private SmartUtil() {
    }

    /** Converts dp to whole pixels of the device screen. */
    public static int dp2px(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
