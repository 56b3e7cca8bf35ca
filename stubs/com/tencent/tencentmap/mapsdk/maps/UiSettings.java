// Stand-in for the Tencent map vector SDK (com.tencent.map:tencent-map-vector-sdk), whose served build
// uses the old support Fragment and native libraries; only what the app calls.
package com.tencent.tencentmap.mapsdk.maps;

/**
 * Switches for the map's controls and gestures.
 */
public class UiSettings {
    private boolean myLocationButtonEnabled = true;
    private boolean rotateGesturesEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
