/*
 * Draws a 270-degree arc that turns by redrawing itself: each onDraw while visible moves the start
 * angle and asks for the next animation frame, so the wheel keeps turning without a timer. Its
 * size comes from the radius and the stroke width, and the arc is fitted to the view.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A turning arc that shows something is loading, e.g. while a picture uploads.
 */
public class ProgressWheel extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();
    private int circleRadius;
    private float angle;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp, e.g. 60 pixels at density 3.
        circleRadius = (int) (20 * density);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(3 * density);
        barPaint.setColor(Color.parseColor("#00ae66"));
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    /**
     * @param width the arc's width in pixels
     */
    public void setBarWidth(int width) {
        barPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * @param radius the wheel's radius in pixels
     */
    public void setCircleRadius(int radius) {
        circleRadius = radius;
        requestLayout();
    }

    /**
     * Starts turning.
     */
    public void spin() {
        // Only a first redraw is needed; onDraw then keeps asking for frames while the view is
        // visible.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Twice the radius plus the stroke, since half the stroke lies outside the circle on each
        // side; a radius of 60 and a stroke of 9 give 129 pixels before padding.
        int size = 2 * circleRadius + (int) barPaint.getStrokeWidth();
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Shrinks the radius so the whole stroke fits when the view is smaller than it asked for.
        float radius = Math.min(circleRadius, Math.min(cx, cy) - barPaint.getStrokeWidth() / 2);
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(circle, angle, 270, false, barPaint);
        if (getVisibility() == VISIBLE) {
            // 8 degrees per frame, wrapped at 360, so one turn takes 45 frames.
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
