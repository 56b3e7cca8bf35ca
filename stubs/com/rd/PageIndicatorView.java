// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), which no registry here serves.
// Written from the app's calls: a row of dots with one selected, moved by setSelection.
package com.rd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.rd.animation.type.AnimationType;

/**
 * Draws count dots in a row. The selected dot is drawn in the selected colour; when the selection
 * changes it slides to the new dot, stretching like a worm on the way.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private AnimationType animationType = AnimationType.WORM;
    private int count = 3;
    private int selection;
    private float radius;
    private float padding;
    private int unselectedColor = 0xFFcccccc;
    private int selectedColor = 0xFF00ae66;
    private float fromPosition;
    private float progress = 1f;
    private ValueAnimator animator;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = dp(6);
        padding = dp(8);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setAnimationType(AnimationType type) {
        this.animationType = type == null ? AnimationType.WORM : type;
        invalidate();
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        selection = Math.min(selection, Math.max(0, this.count - 1));
        requestLayout();
        invalidate();
    }

    /** Dot radius in dp. */
    public void setRadius(int radiusDp) {
        this.radius = dp(radiusDp);
        requestLayout();
        invalidate();
    }

    /** Selects the dot at this position, sliding the selected dot over to it. */
    public void setSelection(int position) {
        if (count == 0) {
            return;
        }
        position = Math.max(0, Math.min(position, count - 1));
        if (position == selection) {
            return;
        }
        fromPosition = selection;
        selection = position;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(350);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        progress = 0f;
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * padding) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerX(float position) {
        float total = count * radius * 2 + Math.max(0, count - 1) * padding;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        return left + radius + position * (radius * 2 + padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setColor(unselectedColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(centerX(i), cy, radius, paint);
        }
        // The worm's leading edge moves in the first half, its trailing edge in the second.
        float from = centerX(fromPosition);
        float to = centerX(selection);
        float lead = from + (to - from) * Math.min(1f, progress * 2f);
        float trail = from + (to - from) * Math.max(0f, progress * 2f - 1f);
        float left = Math.min(lead, trail) - radius;
        float right = Math.max(lead, trail) + radius;
        float half = animationType == AnimationType.THIN_WORM ? radius / 2f : radius;
        rect.set(left, cy - half, right, cy + half);
        paint.setColor(selectedColor);
        canvas.drawRoundRect(rect, half, half, paint);
    }
}
