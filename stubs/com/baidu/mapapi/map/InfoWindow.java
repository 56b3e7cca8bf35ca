// Stand-in for the Baidu map SDK's InfoWindow (com.baidu.mapapi.map), which is not served: a
// picture shown over a point of the map, with a tap callback.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A picture shown above a point; a tap on it calls the listener.
 */
public class InfoWindow {

    final BitmapDescriptor bitmap;
    final LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public LatLng getPosition() {
        return position;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
