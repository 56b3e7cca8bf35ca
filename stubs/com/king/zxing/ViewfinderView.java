// Stand-in for ZXingLite 1.x's ViewfinderView (com.king.zxing), which is not served (only 2.x and
// 3.x are): the dimmed frame drawn over the camera preview.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the screen around a centred square frame and marks the frame's corners.
 */
public class ViewfinderView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(Color.rgb(0x1F, 0xB3, 0xE2));
        cornerPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** The square the code should be held in, in view pixels. */
    public Rect getFrame() {
        int size = (int) (Math.min(getWidth(), getHeight()) * 0.625f);
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    /**
     * Only the dim mask and the four corner marks are drawn here, with fixed colours; ZXingLite's
     * ViewfinderView also draws a moving laser line in the frame and takes its colours from
     * styleable attributes, which this stub never reads.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect f = getFrame();
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, f.top, maskPaint);
        canvas.drawRect(0, f.top, f.left, f.bottom, maskPaint);
        canvas.drawRect(f.right, f.top, width, f.bottom, maskPaint);
        canvas.drawRect(0, f.bottom, width, height, maskPaint);
        float corner = f.width() / 10f;
        canvas.drawLine(f.left, f.top, f.left + corner, f.top, cornerPaint);
        canvas.drawLine(f.left, f.top, f.left, f.top + corner, cornerPaint);
        canvas.drawLine(f.right, f.top, f.right - corner, f.top, cornerPaint);
        canvas.drawLine(f.right, f.top, f.right, f.top + corner, cornerPaint);
        canvas.drawLine(f.left, f.bottom, f.left + corner, f.bottom, cornerPaint);
        canvas.drawLine(f.left, f.bottom, f.left, f.bottom - corner, cornerPaint);
        canvas.drawLine(f.right, f.bottom, f.right - corner, f.bottom, cornerPaint);
        canvas.drawLine(f.right, f.bottom, f.right, f.bottom - corner, cornerPaint);
    }
}
