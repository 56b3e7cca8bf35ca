// Stand-in for the Baidu map SDK's Projection (com.baidu.mapapi.map), which is not served: turns
// points into view pixels and back.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Pixel conversion for one map, on a flat grid of 256 * 2^zoom pixels per 360 degrees around
 * the map's centre.
 */
public class Projection {

    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        double scale = map.pixelsPerDegree();
        LatLng center = map.getMapStatus().target;
        int x = (int) Math.round(map.viewWidth() / 2.0 + (point.longitude - center.longitude) * scale);
        int y = (int) Math.round(map.viewHeight() / 2.0 - (point.latitude - center.latitude) * scale);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = map.pixelsPerDegree();
        LatLng center = map.getMapStatus().target;
        double longitude = center.longitude + (point.x - map.viewWidth() / 2.0) / scale;
        double latitude = center.latitude - (point.y - map.viewHeight() / 2.0) / scale;
        return new LatLng(latitude, longitude);
    }
}
