// Stand-in for the Tencent map vector SDK (com.tencent.map:tencent-map-vector-sdk), whose served build
// uses the old support Fragment and native libraries; only what the app calls.
package com.tencent.tencentmap.mapsdk.maps;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a SupportMapFragment. Keeps markers and the camera centre; a camera move reports
 * the new position to the camera listener. Nothing is drawn.
 */
public class TencentMap {
    /** Told when the camera moves and when a move has finished. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    /** Gives the view shown as a marker's info window. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private ViewGroup mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private CameraPosition cameraPosition;
    private View infoWindow;

    TencentMap(ViewGroup mapView) {
        this.mapView = mapView;
    }

    /** Sets the view that info windows are added to. */
    void setMapView(ViewGroup mapView) {
        this.mapView = mapView;
    }

    /** Adds a marker and returns it. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, new Marker.InfoWindowHost() {
            @Override
            public void showInfoWindow(Marker m) {
                showInfoWindowOf(m);
            }
        });
        markers.add(marker);
        return marker;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The camera position after the last move, or null before any move. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once and reports the move to the camera listener. */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinished(cameraPosition);
        }
    }

    private void showInfoWindowOf(Marker marker) {
        if (infoWindowAdapter == null || mapView == null) {
            return;
        }
        View view = infoWindowAdapter.getInfoWindow(marker);
        if (view == null) {
            view = infoWindowAdapter.getInfoContents(marker);
        }
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
        }
        infoWindow = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mapView.addView(view);
        }
    }
}
