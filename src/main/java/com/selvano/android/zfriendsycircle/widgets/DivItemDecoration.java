/*
 * getItemOffsets reserves dividerHeight px below each row and onDraw paints a rectangle into that
 * space, spanning the list between its left and right padding. Both methods skip adapter position
 * 0 when hasHead is set, so the two checks must stay in step. The two-argument constructor uses a
 * default colour.
 */
package com.selvano.android.zfriendsycircle.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height (in px) under each row of a vertical list, painted in a colour.
 * With hasHead the first row (a header) gets no line.
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final boolean hasHead;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DivItemDecoration(int dividerHeight, boolean hasHead) {
        this(dividerHeight, hasHead, "#f2f2f2");
    }

    public DivItemDecoration(int dividerHeight, boolean hasHead, String color) {
        this.dividerHeight = dividerHeight;
        this.hasHead = hasHead;
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so a bad
        // colour fails at construction.
        paint.setColor(Color.parseColor(color));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasHead && position == 0) {
            return;
        }
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only position 0 is skipped, so a row with NO_POSITION (-1), such as one being
            // removed, still gets a line.
            if (hasHead && parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            // The line starts at the child's bottom edge, which is the top of the gap reserved in
            // getItemOffsets.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
