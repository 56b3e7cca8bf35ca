// Stand-in for the Baidu map SDK's Marker (com.baidu.mapapi.map), which is not served: a point
// overlay with a picture.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A picture pinned to a point of the map.
 */
public class Marker extends Overlay {

    private LatLng position;
    private BitmapDescriptor icon;
    private boolean draggable;

    Marker(LatLng position, BitmapDescriptor icon, boolean draggable) {
        this.position = position;
        this.icon = icon;
        this.draggable = draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) {
            map.invalidate();
        }
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (map != null) {
            map.invalidate();
        }
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** Draws this marker above every other overlay of its map. */
    public void setToTop() {
        if (map != null) {
            setZIndex(map.topZIndex() + 1);
        }
    }
}
