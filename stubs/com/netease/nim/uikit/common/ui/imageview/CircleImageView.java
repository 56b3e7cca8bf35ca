// Stand-in for NIM UIKit's CircleImageView (com.netease.nim.uikit.common.ui.imageview), NetEase's chat
// UI library that was never published: an image drawn as a circle with a border.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Clips its image to a circle (or, with a corner radius set, to a rounded square) and draws a
 * border ring around it.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private int borderWidth;
    private int radius;
    private int inset;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /** Corner radius in pixels; 0 draws a full circle. */
    public void setRadious(int radius) {
        this.radius = radius;
        invalidate();
    }

    /** Space in pixels between the border and the image. */
    public void setpadding(int padding) {
        inset = padding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = borderWidth / 2f;
        bounds.set(half + inset, half + inset, getWidth() - half - inset, getHeight() - half - inset);
        clip.reset();
        if (radius > 0) {
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        } else {
            clip.addOval(bounds, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            canvas.drawPath(clip, borderPaint);
        }
    }
}
