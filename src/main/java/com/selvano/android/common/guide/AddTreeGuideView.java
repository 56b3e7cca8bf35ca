/*
 * Dims the whole view with translucent black and cuts a fully transparent rectangle where the
 * YFRect lies, so the content beneath shows through as a highlighted spot. The rectangle is read
 * on every draw, so a new one set with setRect appears at the next redraw. With no rectangle set,
 * the cleared area is empty and the whole view stays dimmed.
 */
package com.selvano.android.common.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class AddTreeGuideView extends View {
    private Paint paint;
    private YFRect rect;

    public YFRect getRect() {
        return rect;
    }

    public void setRect(YFRect rect) {
        this.rect = rect;
    }

    public AddTreeGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    protected void initPaint(Context context) {
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The alpha byte c8 is 200 of 255, so the overlay is about 78% opaque black.
        paint.setColor(Color.parseColor("#c8000000"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // CLEAR makes the next shape erase the pixels it covers rather than paint them.
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(mode);

        if (getRect() != null) {
            canvas.drawRect(new Rect(getRect().getLeft(), getRect().getTop(), getRect().getRight(), getRect().getBottom()), paint);
        } else {
            canvas.drawRect(new Rect(0, 0, 0, 0), paint);
        }
        // Reset needed because the same paint draws the dim layer first on the next onDraw.
        paint.setXfermode(null);
    }
}
