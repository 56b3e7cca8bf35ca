// Stand-in for the Tencent map vector SDK (com.tencent.map:tencent-map-vector-sdk), whose served build
// uses the old support Fragment and native libraries; only what the app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * A point given by latitude and longitude in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
