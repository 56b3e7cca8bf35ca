// Stand-in for the Tencent map vector SDK (com.tencent.map:tencent-map-vector-sdk), whose served build
// uses the old support Fragment and native libraries; only what the app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * A marker on the map. Showing its info window asks the map for the window view.
 */
public class Marker {
    /** Called to show the info window of a marker; set by the map that owns it. */
    public interface InfoWindowHost {
        void showInfoWindow(Marker marker);
    }

    private final MarkerOptions options;
    private final InfoWindowHost host;
    private boolean infoWindowEnable;

    public Marker(MarkerOptions options, InfoWindowHost host) {
        this.options = options;
        this.host = host;
    }

    public LatLng getPosition() {
        return options.position;
    }

    /** Sets whether the info window may be shown. */
    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
    }

    /** Shows the info window when it is enabled. */
    public void showInfoWindow() {
        if (infoWindowEnable && host != null) {
            host.showInfoWindow(this);
        }
    }
}
