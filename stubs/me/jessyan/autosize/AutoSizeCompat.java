// Stand-in for AutoSizeCompat of AndroidAutoSize (me.jessyan.autosize), which no registry here serves.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Adapts the screen density to the app's design width: after the conversion the screen is as many
 * dp wide as the design, so layouts in dp fill it the same on every phone. The design width comes
 * from the manifest meta-data "design_width_in_dp"; without it the density is left alone.
 */
public final class AutoSizeCompat {
    private static final String KEY_DESIGN_WIDTH = "design_width_in_dp";
    private static float designWidthDp = -1f;

    private AutoSizeCompat() {
    }

    /** Applies the design-width density to these resources. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        float designWidth = designWidthDp();
        if (resources == null || designWidth <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontRatio = system.density > 0 ? system.scaledDensity / system.density : 1f;
        float targetDensity = metrics.widthPixels / designWidth;
        if (targetDensity <= 0 || metrics.density == targetDensity) {
            return;
        }
        metrics.density = targetDensity;
        metrics.scaledDensity = targetDensity * fontRatio;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
    }

    /** The design width from the manifest, read once the app exists; 0 when the manifest sets none. */
    private static float designWidthDp() {
        if (designWidthDp >= 0) {
            return designWidthDp;
        }
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app == null) {
                return 0;
            }
            designWidthDp = 0;
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                designWidthDp = metaData.getInt(KEY_DESIGN_WIDTH, 0);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException | ClassCastException e) {
            designWidthDp = 0;
        }
        return designWidthDp;
    }
}
