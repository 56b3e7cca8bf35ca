/*
 * Forwards this ScrollView's scroll and touch events to one callbacks object and keeps the drag
 * state between them. A down event seen in onInterceptTouchEvent starts a drag and marks the next
 * scroll as the first one. onScrollChanged reports each offset with those flags, records whether
 * the offset grew or shrank, and asks for more content once the viewport reaches the child's
 * bottom. An up or cancel in onTouchEvent ends the drag and hands over the last direction. While
 * no callbacks are set, none of this state changes.
 */
package com.selvano.android.widget.customscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.github.ksoichiro.android.observablescrollview.ScrollState;

/**
 * A ScrollView that reports to its callbacks: each scroll, the finger going down and up (with
 * the direction of the last scroll) and reaching the bottom, which asks for more.
 */
public class MyObservableScrollView extends ScrollView {

    private MyObservableScrollViewCallbacks callbacks;
    /**
     * True until the first scroll report after a down event, and again after each new down.
     */
    private boolean firstScroll = true;
    private boolean dragging;
    private int lastScrollY;
    /**
     * Starts at STOP and keeps its value when the offset is unchanged, so it always holds the
     * direction of the last real move.
     */
    private ScrollState scrollState = ScrollState.STOP;

    public MyObservableScrollView(Context context) {
        super(context);
    }

    public MyObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(MyObservableScrollViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks == null) {
            return;
        }
        // Offset 100 to 140 gives UP, 140 to 100 gives DOWN, and an equal offset keeps the
        // previous direction.
        scrollState = t > lastScrollY ? ScrollState.UP : t < lastScrollY ? ScrollState.DOWN : scrollState;
        lastScrollY = t;
        callbacks.onScrollChanged(t, firstScroll, dragging);
        firstScroll = false;
        // With a viewport of 800 and a child of 2000 this fires at offset 1200, and again on each
        // scroll change at or past it.
        if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            callbacks.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Down events pass through intercept even when a child takes the touch, so a drag starting
        // on a child still counts.
        if (callbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = true;
            dragging = true;
            callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (callbacks != null && (ev.getActionMasked() == MotionEvent.ACTION_UP
                || ev.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            dragging = false;
            callbacks.onUpOrCancelMotionEvent(scrollState);
        }
        return super.onTouchEvent(ev);
    }
}
