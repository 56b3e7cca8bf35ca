// Stand-in for the Tencent map vector SDK (com.tencent.map:tencent-map-vector-sdk), whose served build
// uses the old support Fragment and native libraries; only what the app calls.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Makes camera moves.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Moves the centre to the given point. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
