package com.selvano.android.zfriendsycircle.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tints the status bar of an activity with the colour of a drawable.
 */
public class SystemBarUtil {

    private final Activity activity;
    private boolean tintEnabled;

    public SystemBarUtil(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        this.tintEnabled = enabled;
    }

    /**
     * A colour drawable colours the bar; null (or no tint) makes it transparent.
     */
    public void setStatusBarTintDrawable(Drawable drawable) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (tintEnabled && drawable instanceof ColorDrawable) {
            window.setStatusBarColor(((ColorDrawable) drawable).getColor());
        } else {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
