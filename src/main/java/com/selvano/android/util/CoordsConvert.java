package com.selvano.android.util;

/**
 * Converts coordinates between the map systems the app meets: Baidu's BD-09 (what the app's own
 * maps use) and GCJ-02 (what Amap and Tencent maps take). Each result is {latitude, longitude}.
 */
public abstract class CoordsConvert {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * BD-09 to GCJ-02.
     */
    public static double[] bd09ToGcj02(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    /**
     * A BD-09 point as Amap takes it (GCJ-02).
     */
    public static double[] toAmapCoordinate(double lat, double lng) {
        return bd09ToGcj02(lat, lng);
    }
}
