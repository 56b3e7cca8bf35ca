// Stand-in for the Baidu face liveness UI module's StatusBarUtils (com.baidu.idl.face.platform.ui.
// utils), which is not served: switches the status bar's icons between dark and light.
package com.baidu.idl.face.platform.ui.utils;

import android.app.Activity;
import android.view.View;

/**
 * Status bar helpers.
 */
public class StatusBarUtils {

    /** Dark icons (for a light status bar) when dark is true, light icons otherwise. */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
