package com.jc.mycommonbase.utils;

import android.content.res.Resources;

/**
 * Facts about the device's screen.
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * The screen width in pixels.
     */
    public static int getDeviceWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
