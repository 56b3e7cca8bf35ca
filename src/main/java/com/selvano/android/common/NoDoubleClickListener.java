/*
 * Passes a click on to onSingleClick only when more than 1000 ms have gone by since the last
 * accepted click; rejected clicks do not restart the timer.
 */
package com.selvano.android.common;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        if (currentTimeMillis - lastClickTime > 1000) {
            lastClickTime = currentTimeMillis;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
