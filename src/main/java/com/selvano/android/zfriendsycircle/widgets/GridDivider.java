/*
 * Spaces and paints grid dividers for a RecyclerView whose items fill spanCount columns in adapter
 * order. getItemOffsets splits each divider between neighbouring cells so every column keeps the
 * same width, and onDraw fills strips beside each child. Both use the same fixed spanCount, so it
 * must match the layout's column count.
 */
package com.selvano.android.zfriendsycircle.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines of the given width and colour between the cells of a grid of spanCount columns; with
 * drawEdge the outer border is drawn as well.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int dividerWidth;
    private final boolean drawEdge;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridDivider(Context context, int spanCount, int dividerWidth, int color, boolean drawEdge) {
        // Clamped to at least 1, so the modulo and divisions below never divide by zero.
        this.spanCount = Math.max(1, spanCount);
        this.dividerWidth = dividerWidth;
        this.drawEdge = drawEdge;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (drawEdge) {
            // Each cell's left plus right inset is dividerWidth * (spanCount + 1) / spanCount, and
            // one cell's right plus the next cell's left is dividerWidth. With spanCount 3 and
            // width 9, column 0 gets 9 and 3, column 1 gets 6 and 6, and column 2 gets 3 and 9.
            outRect.left = dividerWidth - column * dividerWidth / spanCount;
            outRect.right = (column + 1) * dividerWidth / spanCount;
            // Only the first row gets a top inset, while every row gets a bottom one.
            if (position < spanCount) {
                outRect.top = dividerWidth;
            }
            outRect.bottom = dividerWidth;
        } else {
            // Outer edges get nothing here. With spanCount 3 and width 9, the columns get 0/6, 3/3
            // and 6/0, and each gap between cells adds up to 9.
            outRect.left = column * dividerWidth / spanCount;
            outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
            // Later rows are separated by a top inset, so there is no line above the first row or
            // below the last.
            if (position >= spanCount) {
                outRect.top = dividerWidth;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int right = child.getRight();
            int top = child.getTop();
            int bottom = child.getBottom();
            // The strip under the child is widened by dividerWidth on both sides so that it fills
            // the corners where lines cross.
            c.drawRect(left - dividerWidth, bottom, right + dividerWidth, bottom + dividerWidth, paint);
            c.drawRect(right, top, right + dividerWidth, bottom, paint);
            if (drawEdge) {
                c.drawRect(left - dividerWidth, top - dividerWidth, right + dividerWidth, top, paint);
                c.drawRect(left - dividerWidth, top, left, bottom, paint);
            }
        }
    }
}
