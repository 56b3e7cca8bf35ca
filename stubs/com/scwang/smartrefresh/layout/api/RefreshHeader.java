// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader):
// the view shown above the content while it is pulled down and refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A refresh header. The layout calls it as the user pulls and as the refresh runs; the members
 * carry the same names as {@link RefreshFooter}'s.
 */
public interface RefreshHeader {

    /** The header's view. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called once the layout knows the header's height. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** Called while pulled: percent is offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Called when the user lets go past the refresh line. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when refreshing starts. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when refreshing ends; returns how many ms to keep the header open after it. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /** Called on horizontal drag while pulled (only when {@link #isSupportHorizontalDrag()} is true). */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /** Whether the header follows horizontal drag. */
    boolean isSupportHorizontalDrag();

    /** Called on every state change of the layout. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
