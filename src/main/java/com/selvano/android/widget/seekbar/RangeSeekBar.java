/*
 * Draws a grey track with a coloured segment and two round thumbs between them, and lets a finger
 * drag the thumb nearest to where it first touched. Both thumbs are kept as fractions from 0 to 1
 * of the bar and are turned into whole values or screen x only when needed, so setRangeValues
 * should run before the selected values are set. The listener supplies the texts at every draw but
 * hears the new range only when the touch ends.
 */
package com.selvano.android.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that choose a range of whole numbers between the range values, e.g. a
 * girth from 10 to 20. The texts over the thumbs come from the listener, which also hears each
 * change.
 */
public class RangeSeekBar<T extends Number> extends View {

    /**
     * Hears the chosen range and gives the texts shown over the thumbs.
     */
    public interface OnRangeSeekBarChangeListener<T> {
        /**
         * Called with Integer values whatever T is, once per lifted or cancelled touch, not on
         * every move.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);

        /**
         * Asked at every draw; a null text draws nothing.
         */
        String getMinValueText(T minValue, T maxValue);

        String getMaxValueText(T minValue, T maxValue);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int absoluteMin = 0;
    private int absoluteMax = 100;
    /**
     * Thumb positions as fractions of the bar, not values; changing the range later keeps the
     * fractions.
     */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    /**
     * Enforced only while dragging, not by the setters.
     */
    private double minInterval = 0d;
    private boolean draggingMin;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        linePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.parseColor("#00ae66"));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The lowest and highest value the thumbs can take.
     */
    public void setRangeValues(T min, T max) {
        absoluteMin = min.intValue();
        absoluteMax = max.intValue();
        invalidate();
    }

    /**
     * The smallest gap between the thumbs, as a part of the whole bar (0 to 1).
     */
    public void setDEFAULT_MIN_INTERVAL(double minInterval) {
        this.minInterval = minInterval;
    }

    public void setSelectedMinValue(T value) {
        // Capped at the max thumb, so a value above it pins the min thumb onto the max one.
        normalizedMin = Math.min(toNormalized(value.intValue()), normalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMax = Math.max(toNormalized(value.intValue()), normalizedMin);
        invalidate();
    }

    private Integer getSelectedMinValue() {
        return toValue(normalizedMin);
    }

    private Integer getSelectedMaxValue() {
        return toValue(normalizedMax);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private double toNormalized(int value) {
        // Equal ends give 0 to avoid dividing by zero. Range 10 to 20, value 15: 5 / 10 = 0.5, and
        // toValue(0.5) rounds back to 15.
        return absoluteMax == absoluteMin ? 0d
                : Math.max(0d, Math.min(1d, (value - absoluteMin) / (double) (absoluteMax - absoluteMin)));
    }

    private Integer toValue(double normalized) {
        return (int) Math.round(absoluteMin + normalized * (absoluteMax - absoluteMin));
    }

    private float toScreen(double normalized) {
        // Pads by one radius so the thumbs stay on screen. Width 300 px, radius 30 px: 0.5 maps to
        // 30 + 0.5 * 240 = 150.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    private double toNormalized(float x) {
        return Math.max(0d, Math.min(1d, (x - thumbRadius) / (getWidth() - 2 * thumbRadius)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for a thumb below and its label text above.
        int height = (int) (thumbRadius * 2 + textPaint.getTextSize() * 2);
        setMeasuredDimension(resolveSize(200, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDraw(Canvas canvas) {
        // The track sits one radius and 2 px above the bottom, leaving the top for the texts.
        float cy = getHeight() - thumbRadius - 2;
        float left = toScreen(normalizedMin);
        float right = toScreen(normalizedMax);
        linePaint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, linePaint);
        linePaint.setColor(thumbPaint.getColor());
        canvas.drawLine(left, cy, right, cy, linePaint);
        canvas.drawCircle(left, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(right, cy, thumbRadius, thumbPaint);
        Integer min = getSelectedMinValue();
        Integer max = getSelectedMaxValue();
        String minText = listener != null ? listener.getMinValueText(min, max) : String.valueOf(min);
        String maxText = listener != null ? listener.getMaxValueText(min, max) : String.valueOf(max);
        float textY = cy - thumbRadius - textPaint.getTextSize() / 2;
        canvas.drawText(minText == null ? "" : minText, left, textY, textPaint);
        canvas.drawText(maxText == null ? "" : maxText, right, textY, textPaint);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        double touched = toNormalized(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nearer thumb wins, min on a tie. Min 0.2, max 0.6, touch at 0.35: distances 0.15
                // and 0.25, so the min thumb moves. When the thumbs overlap, touching right of
                // them takes the max thumb, so they can be pulled apart either way.
                draggingMin = Math.abs(touched - normalizedMin) <= Math.abs(touched - normalizedMax)
                        && !(normalizedMin == normalizedMax && touched > normalizedMax);
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    // Keeps the gap. With minInterval 0.1 and max at 0.6, dragging min to 0.7
                    // leaves it at 0.5.
                    normalizedMin = Math.max(0d, Math.min(touched, normalizedMax - minInterval));
                } else {
                    normalizedMax = Math.min(1d, Math.max(touched, normalizedMin + minInterval));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // The only place the listener hears the range.
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            default:
                return true;
        }
    }
}
