/*
 * LinearLayoutManager that sizes itself by measuring every adapter item through the recycler. Item
 * sizes are summed along the orientation, and the first item's size is taken for the cross axis.
 * measureChild fills the shared childSize buffer, which onMeasure reads right after each call.
 */
package com.selvano.android.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SyLinearLayoutManager extends LinearLayoutManager {

    private final int[] scratchSize;

    private int defaultSize;

    /**
     * Reused output buffer: index 0 is width plus margins, index 1 is height plus margins,
     * overwritten for each item.
     */
    private int[] childSize;

    public SyLinearLayoutManager(Context context) {
        super(context);
        this.scratchSize = new int[2];
        this.defaultSize = 100;
        this.childSize = new int[2];
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        super.onLayoutChildren(recycler, state);
    }

    /**
     * Gets the item's view from the recycler and measures it with the caller's width spec
     * unchanged. The height spec is derived from heightSpec minus the vertical padding and the
     * item's lp.height. The measured size plus margins goes into result, then the view is returned
     * to the recycler. For example, a measured height of 80 with top and bottom margins of 8 gives
     * result[1] = 96.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] result) {
        final View itemView = recycler.getViewForPosition(position);
        if (itemView == null) {
            return;
        }
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height);
        //执行真正的子View的测量，
        itemView.measure(widthSpec, childHeightSpec);
        //宽和高就在下面了
        result[0] = itemView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        result[1] = itemView.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

        recycler.recycleView(itemView);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int measureSpecWidth = 0;
        int measureSpecHeight = 0;
        // Each adapter item is measured on every measure pass, so the cost grows with the item
        // count.
        for (int i = 0; i < getItemCount(); i++) {
            // An index error is only logged, and that item is left out of the sums.
            try {
                measureChild(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);

            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                continue;
            }

            if (getOrientation() == HORIZONTAL) {
                measureSpecWidth += childSize[0];
                // The cross-axis size comes only from item 0. If item 0 throws and is skipped,
                // that dimension stays 0.
                if (i == 0) {
                    measureSpecHeight = childSize[1];
                }
            } else {
                measureSpecHeight += childSize[1];
                if (i == 0) {
                    measureSpecWidth = childSize[0];
                }
            }
        }
        // In vertical mode, items of 96, 96 and 120 sum to a height of 312. An EXACTLY height spec
        // overrides that sum with the given size.
        if (heightMode == View.MeasureSpec.EXACTLY) {
            measureSpecHeight = heightSize;
        }
        setMeasuredDimension(widthSpec, measureSpecHeight);
    }
}
