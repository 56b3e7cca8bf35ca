// Stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi.map), which is not served: the
// description BaiduMap.addOverlay turns into an overlay.
package com.baidu.mapapi.map;

/**
 * Describes an overlay before it is added to a map.
 */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
