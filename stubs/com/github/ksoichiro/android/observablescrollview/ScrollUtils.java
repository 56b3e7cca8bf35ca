// Stand-in for ScrollUtils of Android-ObservableScrollView (com.github.ksoichiro), which is served
// only on the old support library.
package com.github.ksoichiro.android.observablescrollview;

/**
 * Small helpers for scroll effects.
 */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    /** The value clamped into [minValue, maxValue]. */
    public static float getFloat(float value, float minValue, float maxValue) {
        return Math.min(maxValue, Math.max(minValue, value));
    }
}
