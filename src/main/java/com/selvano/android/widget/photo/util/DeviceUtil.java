package com.selvano.android.widget.photo.util;

import android.content.Context;

/**
 * Facts about the device the photo screens need.
 */
public abstract class DeviceUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The screen's height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
