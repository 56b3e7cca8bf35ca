/*
 * Supplies AMap info windows from a single layout that is inflated once and reused for every
 * marker. Each getInfoWindow call rebinds that one view to the marker passed in, so the label
 * shows that marker's snippet.
 */
package com.selvano.android.find.treedetail.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.selvano.android.R;

/**
 * Description：信息窗口view
 */

public class YFInfoWindowGeoView implements AMap.InfoWindowAdapter {

    private Context context;
    /**
     * Cached after the first inflation, so all markers get the same View instance and the last
     * bound marker's text wins.
     */
    private View infoWindowView = null;

    private LinearLayout infoView;
    private TextView infoLabel;
    private Button actionButton;

    private LatLng position;
    private String title;
    private String snippet;

    public YFInfoWindowGeoView(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (infoWindowView == null) {
            // Inflated with a null parent because the map, not a view hierarchy, hosts the window.
            infoWindowView = LayoutInflater.from(context).inflate(
                    R.layout.marker_geo_info_window, null);
        }
        this.bindView(marker, infoWindowView);
        return infoWindowView;
    }

    public void bindView(Marker marker, View infoWindowView) {
        // These fields are overwritten on each bind and keep only the most recent marker's data.
        this.position = marker.getPosition();
        this.title = marker.getTitle();
        this.snippet = marker.getSnippet();

        infoView = (LinearLayout) infoWindowView.findViewById(R.id.info_view);
        infoLabel = (TextView) infoWindowView.findViewById(R.id.info_lab);
        actionButton = (Button) infoWindowView.findViewById(R.id.info_action_btn);

        // The label shows the marker's snippet, not its title, so a marker with no snippet gets an
        // empty label.
        infoLabel.setText(snippet);

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null so only the full custom window from getInfoWindow is used.
        return null;
    }
}
