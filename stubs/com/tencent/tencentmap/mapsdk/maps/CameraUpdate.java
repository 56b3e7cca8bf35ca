// Stand-in for the Tencent map vector SDK (com.tencent.map:tencent-map-vector-sdk), whose served build
// uses the old support Fragment and native libraries; only what the app calls.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A camera move: the new centre point.
 */
public class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
