/*
 * Feeds touches to a ScaleGestureDetector. onScale keeps a running scale between 1 and 4, applies
 * the matching factor around the pinch focus to a Matrix, and sets that matrix as the view's
 * animation matrix. While a pinch is in progress or the picture is zoomed, the view consumes the
 * touches.
 */
package com.selvano.android.widget.photo;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that can be pinched larger (up to four times) and back; it starts fitted to the view.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The total zoom, always between 1 and MAX_SCALE.
     */
    private float scale = 1f;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the new total, e.g. scale 3 with factor 2 gives 4, not 6.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                // The factor is recomputed from the clamped total, here 4/3, so the matrix ends
                // exactly at the limit.
                factor = next / scale;
                scale = next;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (scale == 1f) {
                    // At scale 1, the reset clears the shift left by earlier focus points, so the
                    // picture returns to its fitted place.
                    zoom.reset();
                }
                setAnimationMatrix(zoom);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The calls are short-circuited, so while zoomed, super never sees the touch.
        return scaleDetector.isInProgress() || scale > 1f || super.onTouchEvent(event);
    }
}
