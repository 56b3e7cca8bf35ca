// Stand-in for the Baidu map SDK's Overlay (com.baidu.mapapi.map), which is not served: something
// drawn on a map.
package com.baidu.mapapi.map;

import android.os.Bundle;

/**
 * Something a map holds and draws. It belongs to one map from addOverlay until remove().
 */
public abstract class Overlay {

    BaiduMap map;
    int zIndex;
    private Bundle extraInfo;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        if (map != null) {
            map.invalidate();
        }
    }
}
