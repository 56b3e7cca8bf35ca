// Stand-in for CJT CameraView's DeviceUtil (com.cjt2325.cameralibrary.util), which is not served:
// names the device.
package com.cjt2325.cameralibrary.util;

import android.os.Build;

/**
 * Device helpers.
 */
public class DeviceUtil {

    /** The device's maker and model, e.g. "Xiaomi MI 8". */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
