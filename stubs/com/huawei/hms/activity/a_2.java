// Stand-in for an obfuscated helper of the Huawei HMS SDK (com.huawei.hms.activity.a), which is not
// served: sets a window's display-cutout mode.
package com.huawei.hms.activity;

import android.view.WindowManager;

/**
 * Window helper.
 */
public class a_2 {

    /** Sets how the window lays out around a display cutout (a LAYOUT_IN_DISPLAY_CUTOUT_MODE_ value). */
    public static void a(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
