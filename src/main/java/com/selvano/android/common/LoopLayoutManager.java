/*
 * Lays out RecyclerView items in an endless loop along one axis: item indices wrap modulo the item
 * count, so scrolling never reaches an end. A full layout pass scraps the children, and fillAll
 * stacks items from the leading padded edge, starting at index 0, until the viewport is covered.
 * Each scroll call works in three steps: fill the side being scrolled toward, shift every child by
 * the negated delta, then recycle children that have passed beyond the opposite padded edge. The
 * forward vertical fill stores the last child's adapter position in anchorPosition, and the next
 * onLayoutChildren call reads that value to decide whether to skip relayout.
 */
package com.selvano.android.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.LogUtil;

public class LoopLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Compared against RecyclerView.HORIZONTAL and RecyclerView.VERTICAL. Any other value enables
     * neither scroll direction, and fillAll treats it as vertical.
     */
    int orientation;

    public LoopLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Adds views next to the current edge child until that edge reaches the padded border. With
     * fillEnd true, each new item's left edge is the previous item's right edge. With fillEnd
     * false, each new item's right edge is the previous item's left edge. Returns at once when
     * there are no children, because it needs an existing child as an anchor.
     */
    private void fillHorizontal(RecyclerView.Recycler recycler, boolean fillEnd) {
        if (getChildCount() == 0) {
            return;
        }
        if (fillEnd) {
            View anchorView = getChildAt(getChildCount() - 1);
            int position = getPosition(anchorView);
            while (anchorView.getRight() < getWidth() - getPaddingRight()) {
                //循环布局时position可能超出getItemCount()的范围，需取模处理边界
                int loopPosition = (position + 1) % getItemCount();
                // Only a negative dividend can give a negative remainder here, so this branch
                // matters in the backward fill rather than this forward one.
                if (loopPosition < 0) {
                    loopPosition += getItemCount();
                }
                position = loopPosition;
                View itemView = recycler.getViewForPosition(loopPosition);
                addView(itemView);
                measureChildWithMargins(itemView, 0, 0);

                int itemLeft = anchorView.getRight();
                int itemTop = getPaddingTop();
                int itemRight = itemLeft + getDecoratedMeasuredWidth(itemView);
                int itemBottom = itemTop + getDecoratedMeasuredHeight(itemView);

                layoutDecorated(itemView, itemLeft, itemTop, itemRight, itemBottom);
                anchorView = itemView;
            }
        } else {
            View anchorView = getChildAt(0);
            int position = getPosition(anchorView);
            while (anchorView.getLeft() > getPaddingLeft()) {
                // Java's % keeps the sign of the dividend. With 5 items and position 0, (0 - 1) %
                // 5 is -1, and adding 5 gives 4, so the item before the first is the last.
                int loopPosition = (position - 1) % getItemCount();
                if (loopPosition < 0) {
                    loopPosition += getItemCount();
                }
                position = loopPosition;
                View itemView = recycler.getViewForPosition(loopPosition);
                // Inserting at child index 0 keeps child order equal to on-screen order.
                // getChildAt(0) then stays the leading child, which recycleInvisibleViews relies
                // on.
                addView(itemView, 0);
                measureChildWithMargins(itemView, 0, 0);

                int itemRight = anchorView.getLeft();
                int itemTop = getPaddingTop();
                int itemLeft = itemRight - getDecoratedMeasuredWidth(itemView);
                int itemBottom = itemTop + getDecoratedMeasuredHeight(itemView);

                layoutDecorated(itemView, itemLeft, itemTop, itemRight, itemBottom);
                anchorView = itemView;
            }
        }
    }

    /**
     * Written only by the forward branch of fillVertical. onLayoutChildren skips one layout pass
     * while it is positive, then resets it to 0.
     */
    private int anchorPosition = 0;

    /**
     * Vertical mirror of fillHorizontal: stacks items below the last child or above the first,
     * using the left padding as the left edge of every item.
     */
    private void fillVertical(RecyclerView.Recycler recycler, boolean fillEnd) {
        if (getChildCount() == 0) {
            return;
        }
        if (fillEnd) {
            View anchorView = getChildAt(getChildCount() - 1);
            LogUtil.log("fillVertical", "getChildCount():" + getChildCount());
            LogUtil.log("fillVertical", "anchorView:" + anchorView);
            if(anchorView==null){
                return;
            }
            int position = getPosition(anchorView);
            // Recorded so that a layout pass after this scroll can see that the list has moved off
            // its initial arrangement.
            anchorPosition = position;
            LogUtil.log("fillVertical", "anchorPosition:" + anchorPosition);
            while (anchorView.getBottom() < getHeight() - getPaddingBottom()) {
                int loopPosition = (position + 1) % getItemCount();
                LogUtil.log("fillVertical", "position:" + loopPosition);
                if (loopPosition < 0) {
                    loopPosition += getItemCount();
                }
                position = loopPosition;
                LogUtil.log("fillVertical", "getItemCount:" + getItemCount());
                View itemView = recycler.getViewForPosition(loopPosition);
                addView(itemView);
                measureChildWithMargins(itemView, 0, 0);

                int itemLeft = getPaddingLeft();
                int itemTop = anchorView.getBottom();
                int itemRight = itemLeft + getDecoratedMeasuredWidth(itemView);
                int itemBottom = itemTop + getDecoratedMeasuredHeight(itemView);

                layoutDecorated(itemView, itemLeft, itemTop, itemRight, itemBottom);
                anchorView = itemView;
            }
        } else {
            LogUtil.log("fillVertical", "fillEnd:false");
            View anchorView = getChildAt(0);
            int position = getPosition(anchorView);
            while (anchorView.getTop() > getPaddingTop()) {
                int loopPosition = (position - 1) % getItemCount();
                if (loopPosition < 0) {
                    loopPosition += getItemCount();
                }
                position = loopPosition;
                View itemView = recycler.getViewForPosition(loopPosition);
                addView(itemView, 0);
                measureChildWithMargins(itemView, 0, 0);

                int itemLeft = getPaddingLeft();
                int itemRight = itemLeft + getDecoratedMeasuredWidth(itemView);
                int itemBottom = anchorView.getTop();
                int itemTop = itemBottom - getDecoratedMeasuredHeight(itemView);

                layoutDecorated(itemView, itemLeft, itemTop, itemRight, itemBottom);
                anchorView = itemView;
            }
        }
    }

    /**
     * Places items from the leading padding edge using indices 0, 1, 2, … modulo the item count,
     * and stops once the next start offset lies past the trailing padded edge. Worked example:
     * height 1000, no padding, items 300 tall. The tops are 0, 300, 600 and 900, so four items are
     * placed and the last one overhangs to 1200. With 2 items the positions used are 0, 1, 0, 1.
     */
    private void fillAll(RecyclerView.Recycler recycler) {
        if (this.orientation == RecyclerView.HORIZONTAL) {
            int itemLeft = getPaddingLeft();
            for (int i = 0; itemLeft <= getWidth() - getPaddingRight(); i++) {
                View itemView = recycler.getViewForPosition(i % getItemCount());
                addView(itemView);
                measureChildWithMargins(itemView, 0, 0);

                int itemTop = getPaddingTop();
                int itemRight = itemLeft + getDecoratedMeasuredWidth(itemView);
                int itemBottom = itemTop + getDecoratedMeasuredHeight(itemView);

                layoutDecorated(itemView, itemLeft, itemTop, itemRight, itemBottom);

                itemLeft = itemRight;
            }

        } else {
            int itemTop = getPaddingTop();
            LogUtil.log("fillVertical", "itemTop:" + itemTop);
            for (int i = 0; ; i++) {
                LogUtil.log("layoutChunk", "itemTop:" + itemTop);
                LogUtil.log("layoutChunk", "getHeight():" + getHeight());
                LogUtil.log("layoutChunk", "getPaddingBottom():" + getPaddingBottom());
                // The test uses <= so an item whose start lands exactly on the trailing edge is
                // still placed.
                if (itemTop <= getHeight() - getPaddingBottom()) {
                    LogUtil.log("layoutChunk", "index:" + i);
                    LogUtil.log("layoutChunk", "getItemCount():" + getItemCount());
                    LogUtil.log("layoutChunk", "i % getItemCount():" + i % getItemCount());
                    View itemView = recycler.getViewForPosition(i % getItemCount());
                    addView(itemView);
                    measureChildWithMargins(itemView, 0, 0);
                    int itemLeft = getPaddingLeft();
                    int itemRight = itemLeft + getDecoratedMeasuredWidth(itemView);
                    int itemBottom = itemTop + getDecoratedMeasuredHeight(itemView);
                    layoutDecorated(itemView, itemLeft, itemTop, itemRight, itemBottom);

                    itemTop = itemBottom;
                } else {
                    break;
                }

            }


        }
    }

    /**
     * Removes children that have scrolled out. fillEnd true means content moved toward the start,
     * so it checks from child 0 for trailing edges before the leading padding. fillEnd false means
     * content moved toward the end, so it walks back from the last child looking for leading edges
     * past the trailing padding. Each walk stops at the first child that is still visible, or when
     * getChildAt returns null.
     */
    private void recycleInvisibleViews(boolean fillEnd, RecyclerView.Recycler recycler) {
        if (fillEnd) {
            for (int i = 0; ; i++) {
                View view = getChildAt(i);
                if (view == null) {
                    return;
                }
                if ((this.orientation == RecyclerView.HORIZONTAL) ? (view.getRight() < getPaddingLeft()) : (view.getBottom() < getPaddingTop())) {
                    LogUtil.log("fillVertical", "remove_index:" + i);
                    removeAndRecycleView(view, recycler);
                } else {
                    return;
                }
            }
        } else {
            LogUtil.log("fillVertical", "fillEnd:" + fillEnd);
            //从最后一个开始回收，直到遇到可见的view
            for (int i = getChildCount() - 1; ; i--) {
                View view = getChildAt(i);
                if (view == null) {
                    return;
                }
                if ((this.orientation == RecyclerView.HORIZONTAL) ? (view.getLeft() > getWidth() - getPaddingRight()) : (view.getTop() > getHeight() - getPaddingBottom())) {
                    removeAndRecycleView(view, recycler);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Only the configured axis scrolls; the other axis never receives scroll deltas.
     */
    @Override
    public boolean canScrollHorizontally() {
        return this.orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return this.orientation == RecyclerView.VERTICAL;
    }


    /**
     * Lets RecyclerView measure itself from the laid-out children when its size is wrap_content.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children that come without their own layout params get wrap_content in both dimensions.
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //item count为0，会造成bug
        if (getItemCount() <= 0) {
            return;
        }
        //state.isPreLayout()是支持动画的
        if (state.isPreLayout()) {
            return;
        }
        
        // A positive anchorPosition from the last forward vertical fill makes this pass keep the
        // current children instead of rebuilding from index 0. The reset means the following
        // layout pass rebuilds normally.
        if(anchorPosition>0){
            anchorPosition=0;
            return;
        }
        //重新布局之前，先执行detachAndScrapAttachedViews()
        detachAndScrapAttachedViews(recycler);
        fillAll(recycler);
    }


    /**
     * Returns dx unchanged, so RecyclerView treats every horizontal scroll as fully consumed and
     * never sees an edge.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        fillHorizontal(recycler, dx > 0);
        offsetChildrenHorizontal(-dx);
        recycleInvisibleViews(dx > 0, recycler);
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        fillVertical(recycler, dy > 0);
        // The fill runs before the offset, so it works from child positions as they were before
        // this scroll.
        offsetChildrenVertical(-dy);
        recycleInvisibleViews(dy > 0, recycler);
        return dy;
    }

}
