/*
 * Reads the size from the context's display metrics on each call, so it follows the current
 * configuration, for example after a rotation.
 */
package com.selvano.android.common.guide;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, for placing the guide overlays.
 */
public final class YFDensityUtil {

    /**
     * The class has only static methods, so it is never meant to be instantiated.
     */
    private YFDensityUtil() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
