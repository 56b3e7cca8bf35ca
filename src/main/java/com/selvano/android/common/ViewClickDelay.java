/*
 * Holds the last clicked view id and click time in static fields, together with a click interval
 * of 3000 ms. The singleton's getters and setters read and write that same static state, so every
 * caller shares one record.
 */
package com.selvano.android.common;

public final class ViewClickDelay {

    public static final ViewClickDelay INSTANCE = new ViewClickDelay();

    public static int lastClickedId = 0;
    public static long lastClickTime = 0;

    /**
     * Public, static and mutable; getClickIntervalMillis reads this same field.
     */
    public static long clickIntervalMillis = 3000L;

    public final int getLastClickedId() {
        return lastClickedId;
    }

    public final long getLastClickTime() {
        return lastClickTime;
    }

    public final long getClickIntervalMillis() {
        return clickIntervalMillis;
    }

    private ViewClickDelay() {
    }

    public final void setLastClickedId(int clickedId) {
        lastClickedId = clickedId;
    }

    public final void setLastClickTime(long clickTime) {
        lastClickTime = clickTime;
    }
}
