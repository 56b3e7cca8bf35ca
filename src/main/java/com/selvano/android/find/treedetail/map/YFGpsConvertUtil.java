/*
 * Converts a latitude and longitude pair between the BD-09 and GCJ-02 coordinate systems,
 * returning a new array of latitude then longitude.
 */
package com.selvano.android.find.treedetail.map;

public abstract class YFGpsConvertUtil {
    public static double xPi = 52.35987755982988;

    /*
    *  百度定位  转高德
    * */
    public static double[] bd09ToGcj02(double lat, double lng){
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{ z * Math.sin(theta), z * Math.cos(theta)};
    }

    /*
    * 高德转百度
    * */
    public static double[] gcj02ToBd09(double lat, double lng){
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        // Adds 0.006 to latitude and 0.0065 to longitude, the offsets bd09ToGcj02 subtracts first.
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
