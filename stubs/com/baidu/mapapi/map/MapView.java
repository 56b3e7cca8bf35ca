// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map), which is not served and needs
// the vendor's map tiles: a plain view that draws no map, only its markers and info window, and
// pans on a drag.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Shows a blank grey area with the markers and the info window of its {@link BaiduMap} drawn at
 * their points. A drag pans the map; a tap goes to the info window or the marker under it.
 */
public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final int touchSlop;
    private boolean zoomControlsShown = true;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xE8));
    }

    public BaiduMap getMap() {
        return map;
    }

    /** There are no zoom buttons to show; the setting is only kept. */
    public void showZoomControls(boolean show) {
        this.zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : map.sortedOverlays()) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getContext());
                if (bitmap != null) {
                    Point p = map.getProjection().toScreenLocation(marker.getPosition());
                    canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), null);
                }
            }
        }
        InfoWindow window = map.infoWindow();
        if (window != null && window.bitmap != null) {
            Bitmap bitmap = window.bitmap.getBitmap(getContext());
            if (bitmap != null) {
                Point p = map.getProjection().toScreenLocation(window.position);
                canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - window.yOffset - bitmap.getHeight(), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.panBy(event.getX() - lastX, event.getY() - lastY, true, false);
                } else if (dragging) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY, false, false);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY, false, true);
                } else {
                    map.dispatchTap(event.getX(), event.getY());
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
