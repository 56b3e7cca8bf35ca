/*
 * Base click listener that drops repeated taps and passes the rest to the subclass's onSafeClick.
 */
package com.selvano.android.widget.drawerscreen;

import android.view.View;

public abstract class OnClickListenerWrapper implements View.OnClickListener {

    /**
     * Static, so one time window is shared by every subclass instance: a tap on one view can block
     * a tap on another.
     */
    private static long lastClickTime;

    // Treats a click within 800 ms of the previous accepted click as a repeat.
    protected boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A zero or negative gap, such as after a clock change, is accepted.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (isRapidClick()) {
            return;
        }
        onSafeClick(v);
    }

    protected abstract void onSafeClick(View v);

}
