package com.selvano.android.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new row when a row is full. While folded it
 * shows only the first row and tells the OnFoldChangedListener where that row ends, so a "more"
 * view can be put there.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Told after a measure whether the children take more than the folded row.
     */
    public interface OnFoldChangedListener {
        /**
         * @param isFold           whether only the first row shows
         * @param hasMore          whether the children take more than one row
         * @param lastVisibleChild the last child in the first row
         * @param lastChildRight   the right edge of that child
         */
        void onFoldChanged(boolean isFold, boolean hasMore, int lastVisibleChild, int lastChildRight);
    }

    /** Whether only the first row shows. */
    protected boolean isFold = true;
    private OnFoldChangedListener onFoldChangedListener;
    private final int spacing;
    private String lastFoldState;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnFoldChangedListener(OnFoldChangedListener listener) {
        onFoldChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int rows = 1;
        int lastVisibleChild = -1;
        int lastChildRight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                rows++;
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            if (rows == 1) {
                lastVisibleChild = i;
                lastChildRight = x + w;
            }
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            widest = Math.max(widest, x - spacing);
        }
        boolean hasMore = rows > 1;
        if (!isFold || !hasMore) {
            height += rowHeight;
        } else {
            height = firstRowHeight(lastVisibleChild);
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        notifyFold(hasMore, lastVisibleChild, lastChildRight);
    }

    private int firstRowHeight(int lastVisibleChild) {
        int height = 0;
        for (int i = 0; i <= lastVisibleChild; i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                height = Math.max(height, getChildAt(i).getMeasuredHeight());
            }
        }
        return height;
    }

    /**
     * Tells the listener only when the fold changed, so a view it adds does not start it over.
     */
    private void notifyFold(boolean hasMore, int lastVisibleChild, int lastChildRight) {
        String state = isFold + "/" + hasMore + "/" + getChildCount();
        if (onFoldChangedListener == null || state.equals(lastFoldState)) {
            return;
        }
        lastFoldState = isFold + "/" + hasMore + "/" + (getChildCount() + (isFold && hasMore ? 1 : 0));
        onFoldChangedListener.onFoldChanged(isFold, hasMore, lastVisibleChild, lastChildRight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int rows = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                rows++;
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (isFold && rows > 1) {
                // Children past the first row are not shown while folded.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public void removeAllViews() {
        lastFoldState = null;
        super.removeAllViews();
    }
}
