/*
 * Builds, in code, a ScrollView holding a vertical column whose first child is a header frame;
 * content views are added below it. The zoom view sits at the bottom of the header frame, under
 * the header view. A touch that starts with the page at its top and moves down is intercepted.
 * onTouchEvent then makes the header taller by half the drag and scales the zoom view, and resets
 * both on release or cancel. setHeaderLayoutParams must give a fixed positive height for any of
 * this to happen. Scrolls and reaching the top or bottom go to the optional listeners.
 */
package com.selvano.android.widget.pulltozoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scrolling page whose header picture grows when the page is pulled down at its top and
 * springs back on release. The header holds a zoom view (the picture) under a header view; the
 * content view follows below. Scrolls and reaching the top or bottom are reported.
 */
public class IWPullToZoomScrollView extends LinearLayout {

    /**
     * Told of each scroll of the page.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Told when the page reaches its top or its bottom.
     */
    public interface OnBorderListener {
        void onTop();

        void onBottom();
    }

    /**
     * Its onScrollChanged override forwards each scroll to onPageScrolled.
     */
    private final ScrollView rootView;
    private final LinearLayout scrollContent;
    private final FrameLayout headerContainer;
    private View zoomView;
    /**
     * The header's height at rest; 0 until setHeaderLayoutParams is called, which turns zooming
     * off.
     */
    private int headerHeight;
    /**
     * -1 means no pull is being tracked; a down sets it only when the page is at its top.
     */
    private float touchStartY = -1;
    private OnScrollChangedListener onScrollChangedListener;
    private OnBorderListener onBorderListener;

    public IWPullToZoomScrollView(Context context) {
        this(context, null);
    }

    public IWPullToZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rootView = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                onPageScrolled(l, t, oldl, oldt);
            }
        };
        // Overscroll effects are turned off, so a pull at the top only zooms the header.
        rootView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollContent = new LinearLayout(context);
        scrollContent.setOrientation(VERTICAL);
        rootView.addView(scrollContent, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        headerContainer = new FrameLayout(context);
        scrollContent.addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The scroll view that holds the page.
     */
    public View getPullRootView() {
        return rootView;
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
        // Index 0 puts the picture beneath any header view added later.
        headerContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHeaderView(View headerView) {
        headerContainer.addView(headerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setScrollContentView(View contentView) {
        scrollContent.addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The header's size at rest.
     */
    public void setHeaderLayoutParams(LinearLayout.LayoutParams params) {
        // WRAP_CONTENT and MATCH_PARENT are negative constants, so only a fixed pixel height turns
        // zooming on.
        headerHeight = params.height;
        headerContainer.setLayoutParams(params);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    public void setOnScrollTopOrBottomListener(OnBorderListener listener) {
        onBorderListener = listener;
    }

    private void onPageScrolled(int l, int t, int oldl, int oldt) {
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
        if (onBorderListener == null) {
            return;
        }
        // Bottom is reached when the content height is at most the scroll offset plus the visible
        // height, e.g. 2000 ≤ 1200 + 800. Both calls repeat on every scroll event that happens
        // there.
        if (t == 0) {
            onBorderListener.onTop();
        } else if (scrollContent.getMeasuredHeight() <= t + rootView.getHeight()) {
            onBorderListener.onBottom();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Set on every down: it records the finger's Y position when the page is at its top,
            // and -1 otherwise.
            touchStartY = rootView.getScrollY() == 0 ? ev.getY() : -1;
        }
        // Only a downward move from the top, with zooming on, is taken from the ScrollView; every
        // other gesture scrolls as usual.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && touchStartY >= 0
                && rootView.getScrollY() == 0 && ev.getY() > touchStartY && headerHeight > 0) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that did not start as a pull from the top are handled the normal way.
        if (touchStartY < 0 || headerHeight <= 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The header grows by half the finger's travel, e.g. 300px of drag adds 150px;
                // dragging above the start point clamps to 0.
                zoomHeader(Math.max(0, ev.getY() - touchStartY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release, the header snaps back to its rest height without animation, and
                // tracking ends.
                zoomHeader(0);
                touchStartY = -1;
                return true;
            default:
                // Other actions, such as extra pointers, are swallowed while a pull is under way.
                return true;
        }
    }

    /**
     * Makes the header taller by the pull and the picture larger with it.
     */
    private void zoomHeader(float pull) {
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        params.height = (int) (headerHeight + pull);
        headerContainer.setLayoutParams(params);
        if (zoomView != null) {
            // The picture scales with the header, e.g. a 400px header pulled 100px gives 500/400 =
            // 1.25 on both axes, around the view's pivot.
            float scale = (headerHeight + pull) / headerHeight;
            zoomView.setScaleX(scale);
            zoomView.setScaleY(scale);
        }
    }
}
