package com.selvano.android.zfriendsycircle.widgets;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Under the first row of a comment thread (the comment itself) leaves a band with a caption, such
 * as "全部评论", or a tip when nobody has replied yet.
 */
public class DecorationComComment extends RecyclerView.ItemDecoration {

    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final int bandHeight = (int) (40 * density);
    private final Paint bandPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tip = "全部评论";

    public DecorationComComment() {
        bandPaint.setColor(Color.parseColor("#f2f2f2"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(14 * density);
    }

    /**
     * Sets the caption drawn in the band; the list is redrawn when it next lays out.
     */
    public void showEmptyTip(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom = bandHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) != 0) {
                continue;
            }
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + bandHeight, bandPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = top + (bandHeight - fm.bottom - fm.top) / 2f;
            c.drawText(tip, parent.getPaddingLeft() + 15 * density, baseline, textPaint);
        }
    }
}
