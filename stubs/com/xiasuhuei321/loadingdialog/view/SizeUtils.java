// Stand-in for SizeUtils of LoadingDialog (com.xiasuhuei321.loadingdialog), which no registry here
// serves.
package com.xiasuhuei321.loadingdialog.view;

import android.content.Context;

/**
 * Unit conversion.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** dp to px, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
