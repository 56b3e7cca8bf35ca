// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter):
// the view shown below the content while it is pulled up and loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** A load-more footer. The layout calls it as the user pulls up and as the load runs. */
public interface RefreshFooter {

    /** The footer's view. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called once the layout knows the footer's height. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** Called while pulled up: percent is offset / footerHeight. */
    void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    /** Called when the user lets go past the load line. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when loading starts. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when loading ends; returns how many ms to keep the footer open after it. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /** Called on horizontal drag while pulled (only when {@link #isSupportHorizontalDrag()} is true). */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /** Whether the footer follows horizontal drag. */
    boolean isSupportHorizontalDrag();

    /** Called on every state change of the layout. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Tells the footer whether all data is loaded; returns true when it shows that itself. */
    boolean setNoMoreData(boolean noMoreData);
}
