// Stand-in for DisplayUtils of TextBannerView (com.superluo.textbannerlibrary), which no registry
// here serves.
package com.superluo.textbannerlibrary.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Unit conversions, and a context with a fixed font scale.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** dp to px, rounded. */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /** sp to px, rounded. */
    public static int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    /** A context whose configuration uses this font scale, e.g. 1 to ignore the system font size. */
    public static Context createFontScaleContext(Context context, float fontScale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = fontScale;
        return context.createConfigurationContext(configuration);
    }
}
