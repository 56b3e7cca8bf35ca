/*
 * Callback contract for a scroll view's owner, covering refresh and load-more requests, scroll
 * position changes, and touch down, up or cancel events.
 */
package com.selvano.android.widget.customscrollview;

import com.github.ksoichiro.android.observablescrollview.ScrollState;

public interface MyObservableScrollViewCallbacks {
    void onRefresh();
    void onLoadMore();
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);
    void onDownMotionEvent();
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
