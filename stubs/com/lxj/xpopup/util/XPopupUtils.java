// Stand-in for XPopup (com.lxj.xpopup.util.XPopupUtils): screen size helper.
package com.lxj.xpopup.util;

import android.content.Context;

/** Screen helpers. */
public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** The height of the app's window area in pixels. */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
