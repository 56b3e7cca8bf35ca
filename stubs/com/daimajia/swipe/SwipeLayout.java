// Stand-in for SwipeLayout (com.daimajia.swipelayout), which is served only on the old support
// library. Built on androidx ViewDragHelper.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose last child (the surface) can be dragged to the left to reveal the first child (the
 * bottom view, e.g. a delete button) lying at the right edge underneath. Released halfway or
 * flung, the surface snaps open or shut.
 */
public class SwipeLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == surfaceView() && bottomView() != null;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(-dragRange(), Math.min(0, left - getPaddingLeft())) + getPaddingLeft();
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return dragRange();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                int offset = getPaddingLeft() - releasedChild.getLeft();
                boolean shouldOpen = xvel < -dragHelper.getMinVelocity()
                        || (xvel <= dragHelper.getMinVelocity() && offset > dragRange() / 2);
                settle(shouldOpen);
            }
        });
    }

    private View surfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int dragRange() {
        View bottom = bottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    private void settle(boolean toOpen) {
        View surface = surfaceView();
        if (surface == null) {
            return;
        }
        open = toOpen;
        int left = getPaddingLeft() - (toOpen ? dragRange() : 0);
        if (dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            postInvalidateOnAnimation();
        }
    }

    /** Slides the surface back over the bottom view. */
    public void close() {
        if (open) {
            settle(false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = bottomView();
        if (bottomView != null) {
            int w = bottomView.getMeasuredWidth();
            int r = right - left - getPaddingRight();
            bottomView.layout(r - w, bottomView.getTop(), r, bottomView.getBottom());
        }
        View surface = surfaceView();
        if (surface != null && open) {
            surface.offsetLeftAndRight(getPaddingLeft() - dragRange() - surface.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            getParent().requestDisallowInterceptTouchEvent(dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
