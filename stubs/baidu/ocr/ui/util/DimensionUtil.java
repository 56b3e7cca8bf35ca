// Stand-in for the Baidu OCR UI module's DimensionUtil (baidu.ocr.ui.util), which is not served:
// dp to pixel conversion.
package baidu.ocr.ui.util;

import android.content.res.Resources;

/**
 * Size conversion with the system display density.
 */
public class DimensionUtil {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
