// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar), which no registry here serves.
// Written from the app's calls.
package com.crystal.crystalrangeseekbar.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * A bar with two thumbs that pick a range between a minimum and a maximum. The part of the bar
 * between the thumbs is highlighted. Dragging a thumb reports the range to the listener. Setters
 * take effect on the next apply (d).
 */
public class CrystalRangeSeekbar extends View {
    /** Data type under which the listener gets whole numbers (Integer). */
    private static final int DATA_TYPE_INTEGER = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float cornerRadius;
    private int barColor = 0xFFcccccc;
    private int barHighlightColor = 0xFF00ae66;
    private float minValue;
    private float maxValue = 100f;
    private float minStartValue;
    private float maxStartValue = 100f;
    private int dataType = DATA_TYPE_INTEGER;
    private Drawable leftThumb;
    private Drawable leftThumbPressed;
    private Drawable rightThumb;
    private Drawable rightThumbPressed;
    private float selectedMin;
    private float selectedMax = 100f;
    private int pressedThumb;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private Drawable drawable(int res) {
        return res == 0 ? null : ContextCompat.getDrawable(getContext(), res);
    }

    /** Corner radius of the bar, in px. */
    public CrystalRangeSeekbar setCornerRadius(float radius) {
        cornerRadius = radius;
        return this;
    }

    /** Colour of the bar outside the range. */
    public CrystalRangeSeekbar setBarColor(int color) {
        barColor = color;
        return this;
    }

    /** Colour of the bar between the thumbs. */
    public CrystalRangeSeekbar setBarHighlightColor(int color) {
        barHighlightColor = color;
        return this;
    }

    /** Lowest value of the bar. */
    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    /** Highest value of the bar. */
    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    /** Value the left thumb starts on. */
    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    /** Value the right thumb starts on. */
    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStartValue = value;
        return this;
    }

    /** Left thumb drawable. */
    public CrystalRangeSeekbar setLeftThumbDrawable(int drawableRes) {
        leftThumb = drawable(drawableRes);
        return this;
    }

    /** Left thumb drawable while dragged. */
    public CrystalRangeSeekbar setLeftThumbHighlightDrawable(int drawableRes) {
        leftThumbPressed = drawable(drawableRes);
        return this;
    }

    /** Right thumb drawable. */
    public CrystalRangeSeekbar setRightThumbDrawable(int drawableRes) {
        rightThumb = drawable(drawableRes);
        return this;
    }

    /** Right thumb drawable while dragged. */
    public CrystalRangeSeekbar setRightThumbHighlightDrawable(int drawableRes) {
        rightThumbPressed = drawable(drawableRes);
        return this;
    }

    /** Number type the listener gets: 2 gives Integer, any other Float. */
    public CrystalRangeSeekbar setDataType(int type) {
        dataType = type;
        return this;
    }

    /** Applies the values set so far: the thumbs move to their start values. */
    public void apply() {
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        selectedMin = clamp(minStartValue);
        selectedMax = clamp(maxStartValue);
        if (selectedMax < selectedMin) {
            selectedMax = selectedMin;
        }
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
    }

    private float thumbRadius() {
        return dp(10);
    }

    private float xOf(float value) {
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        float span = maxValue - minValue;
        return span <= 0 ? left : left + (value - minValue) / span * (right - left);
    }

    private float valueOf(float x) {
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        if (right <= left) {
            return minValue;
        }
        return clamp(minValue + (x - left) / (right - left) * (maxValue - minValue));
    }

    private Number report(float value) {
        if (dataType == DATA_TYPE_INTEGER) {
            return Math.round(value);
        }
        // Every type but 2 reports a Float in this stub, whereas the library reports Long for 0,
        // Double for 1, Float for 3, Short for 4 and Byte for 5.
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = dp(2);
        float radius = Math.min(cornerRadius, half);
        bar.set(xOf(minValue), cy - half, xOf(maxValue), cy + half);
        paint.setColor(barColor);
        canvas.drawRoundRect(bar, radius, radius, paint);
        bar.set(xOf(selectedMin), cy - half, xOf(selectedMax), cy + half);
        paint.setColor(barHighlightColor);
        canvas.drawRoundRect(bar, radius, radius, paint);
        drawThumb(canvas, xOf(selectedMin), cy, pressedThumb == 1 && leftThumbPressed != null ? leftThumbPressed : leftThumb);
        drawThumb(canvas, xOf(selectedMax), cy, pressedThumb == 2 && rightThumbPressed != null ? rightThumbPressed : rightThumb);
    }

    private void drawThumb(Canvas canvas, float cx, float cy, Drawable drawable) {
        float r = thumbRadius();
        if (drawable != null) {
            drawable.setBounds((int) (cx - r), (int) (cy - r), (int) (cx + r), (int) (cy + r));
            drawable.draw(canvas);
        } else {
            paint.setColor(barHighlightColor);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - xOf(selectedMin));
                float toRight = Math.abs(x - xOf(selectedMax));
                pressedThumb = toLeft < toRight || (toLeft == toRight && x < xOf(selectedMin)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(x);
                pressedThumb = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        if (pressedThumb == 0) {
            return;
        }
        float value = valueOf(x);
        if (pressedThumb == 1) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
        if (listener != null) {
            listener.valueChanged(report(selectedMin), report(selectedMax));
        }
    }
}
