// Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map), which is not served and needs
// the vendor's map tiles: a map controller that keeps its overlays and status but loads no tiles.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The controller of one {@link MapView}: its status (centre and zoom), overlays, info window
 * and listeners. Status changes reach the status listener on the main thread, as start, change
 * and finish.
 */
public class BaiduMap {

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Projection projection = new Projection(this);
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12f, null, null);
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapTouchListener touchListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * The flag is only stored here. Nothing in this stub draws a my-location layer, while the real
     * map shows one when this is on.
     */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.touchListener = listener;
    }

    /** Adds the overlay the options describe and returns it (a {@link Marker} for MarkerOptions). */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlay.map = null;
            invalidate();
        }
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
        invalidate();
    }

    public MapStatus getMapStatus() {
        return withViewParts(status.target, status.zoom);
    }

    public void setMapStatus(MapStatusUpdate update) {
        applyUpdate(update);
    }

    /** Moves at once; there are no tiles to animate over. */
    public void animateMapStatus(MapStatusUpdate update) {
        // The new status applies at once. The status listener then hears exactly one start, change
        // and finish, posted to the main thread. There are no intermediate frames as in a real
        // animation.
        applyUpdate(update);
    }

    public Projection getProjection() {
        return projection;
    }

    /** The markers whose position lies inside the bounds; an empty list for null bounds. */
    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> result = new ArrayList<>();
        if (bounds == null) {
            return result;
        }
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds.contains(((Marker) overlay).getPosition())) {
                result.add((Marker) overlay);
            }
        }
        return result;
    }

    public void showInfoWindow(InfoWindow window) {
        this.infoWindow = window;
        invalidate();
    }

    public void hideInfoWindow() {
        this.infoWindow = null;
        invalidate();
    }

    private void applyUpdate(MapStatusUpdate update) {
        final MapStatus before = getMapStatus();
        LatLng target = update.target != null ? update.target : status.target;
        float zoom = Float.isNaN(update.zoom) ? status.zoom : update.zoom;
        status = new MapStatus(target, zoom, null, null);
        invalidate();
        final MapStatus after = getMapStatus();
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = statusChangeListener;
                if (listener != null) {
                    listener.onMapStatusChangeStart(before);
                    listener.onMapStatusChange(after);
                    listener.onMapStatusChangeFinish(after);
                }
            }
        });
    }

    /** Pans by a drag of dx, dy pixels; the status listener hears start, change and finish. */
    void panBy(float dx, float dy, boolean first, boolean last) {
        OnMapStatusChangeListener listener = statusChangeListener;
        if (first && listener != null) {
            listener.onMapStatusChangeStart(getMapStatus());
            listener.onMapStatusChangeStart(getMapStatus(), OnMapStatusChangeListener.REASON_GESTURE);
        }
        double scale = pixelsPerDegree();
        LatLng target = new LatLng(status.target.latitude + dy / scale, status.target.longitude - dx / scale);
        status = new MapStatus(target, status.zoom, null, null);
        invalidate();
        if (listener != null) {
            listener.onMapStatusChange(getMapStatus());
            if (last) {
                listener.onMapStatusChangeFinish(getMapStatus());
            }
        }
    }

    void dispatchTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }

    /** A tap at x, y: the info window first, then the topmost marker under it. */
    boolean dispatchTap(float x, float y) {
        if (infoWindow != null && infoWindow.listener != null && infoWindowHit(x, y)) {
            infoWindow.listener.onInfoWindowClick();
            return true;
        }
        List<Overlay> sorted = sortedOverlays();
        Collections.reverse(sorted);
        for (Overlay overlay : sorted) {
            if (overlay instanceof Marker && markerHit((Marker) overlay, x, y)) {
                return markerClickListener != null && markerClickListener.onMarkerClick((Marker) overlay);
            }
        }
        return false;
    }

    private boolean infoWindowHit(float x, float y) {
        Point p = projection.toScreenLocation(infoWindow.position);
        int[] size = bitmapSize(infoWindow.bitmap);
        float left = p.x - size[0] / 2f;
        float bottom = p.y - infoWindow.yOffset;
        return x >= left && x <= left + size[0] && y >= bottom - size[1] && y <= bottom;
    }

    private boolean markerHit(Marker marker, float x, float y) {
        Point p = projection.toScreenLocation(marker.getPosition());
        int[] size = bitmapSize(marker.getIcon());
        float half = Math.max(size[0] / 2f, 24f);
        float height = Math.max(size[1], 48f);
        return x >= p.x - half && x <= p.x + half && y >= p.y - height && y <= p.y;
    }

    private int[] bitmapSize(BitmapDescriptor descriptor) {
        android.graphics.Bitmap bitmap = descriptor == null ? null : descriptor.getBitmap(view.getContext());
        return bitmap == null ? new int[]{0, 0} : new int[]{bitmap.getWidth(), bitmap.getHeight()};
    }

    List<Overlay> sortedOverlays() {
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return Integer.compare(a.zIndex, b.zIndex);
            }
        });
        return sorted;
    }

    InfoWindow infoWindow() {
        return infoWindow;
    }

    int topZIndex() {
        int top = 0;
        for (Overlay overlay : overlays) {
            top = Math.max(top, overlay.zIndex);
        }
        return top;
    }

    /**
     * The scale is flat: one degree of latitude and one of longitude each cover 256·2^zoom/360
     * pixels. At zoom 12 that is 256·4096/360 ≈ 2912.7 pixels per degree. The real map projects
     * with Mercator, so points far from the equator land at other pixels there.
     */
    double pixelsPerDegree() {
        return 256.0 * Math.pow(2, status.zoom) / 360.0;
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }

    void invalidate() {
        view.invalidate();
    }

    private MapStatus withViewParts(LatLng target, float zoom) {
        int width = viewWidth();
        int height = viewHeight();
        double scale = 256.0 * Math.pow(2, zoom) / 360.0;
        double halfLat = height / 2.0 / scale;
        double halfLng = width / 2.0 / scale;
        LatLngBounds bound = new LatLngBounds(
                new LatLng(target.latitude + halfLat, target.longitude + halfLng),
                new LatLng(target.latitude - halfLat, target.longitude - halfLng));
        return new MapStatus(target, zoom, bound, new Point(width / 2, height / 2));
    }

    public interface OnMarkerClickListener {
        /** Returns true when the tap is handled. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
