// Stand-in for the Tencent map vector SDK (com.tencent.map:tencent-map-vector-sdk), whose served build
// uses the old support Fragment and native libraries; only what the app calls.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A fragment holding an empty map view and its TencentMap.
 */
public class SupportMapFragment extends Fragment {
    private FrameLayout mapView;
    private TencentMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mapView == null) {
            mapView = new FrameLayout(inflater.getContext());
        } else if (mapView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mapView.getParent()).removeView(mapView);
        }
        if (map != null) {
            map.setMapView(mapView);
        }
        return mapView;
    }

    /** The map; info windows appear once the fragment's view exists. */
    public TencentMap getMap() {
        if (map == null) {
            map = new TencentMap(mapView);
        }
        return map;
    }
}
