package com.selvano.android.zfriendsycircle.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given width (in px) between the columns of a horizontal list or grid. rows is the
 * number of rows (items per column); with includeEdge the first and last columns get the gap on
 * their outer side too; with hasHead the first item (a header) gets none.
 */
public class DivItemDecorationH extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean hasHead;
    private final boolean includeEdge;
    private final int rows;

    public DivItemDecorationH(int space, boolean hasHead) {
        this(space, hasHead, false, 1);
    }

    public DivItemDecorationH(int space, boolean hasHead, boolean includeEdge, int rows) {
        this.space = space;
        this.hasHead = hasHead;
        this.includeEdge = includeEdge;
        this.rows = Math.max(1, rows);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (hasHead) {
            if (position == 0) {
                return;
            }
            position--;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount() - (hasHead ? 1 : 0);
        int column = position / rows;
        int lastColumn = Math.max(0, (count - 1) / rows);
        if (column > 0 || includeEdge) {
            outRect.left = space;
        }
        if (includeEdge && column == lastColumn) {
            outRect.right = space;
        }
    }
}
