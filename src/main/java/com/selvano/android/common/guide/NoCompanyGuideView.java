/*
 * Covers the whole view with a dim paint. The CLEAR pass in onDraw draws a zero-sized rectangle at
 * the origin, so it erases nothing and the entire view stays dimmed.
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

import androidx.annotation.Nullable;

public class NoCompanyGuideView extends View {

    public NoCompanyGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private Paint paint;
    protected void init(Context context){
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#c8000000"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0,0,getWidth(), getHeight(), paint);

        PorterDuffXfermode pxf = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(pxf);

        getOutRect();
        // A rectangle from (0, 0) to (0, 0) has no area, so this draw changes no pixels.
        canvas.drawRect(new Rect(0, 0, 0, 0), paint);

        // The paint is reset so the next frame's fill dims rather than clears.
        paint.setXfermode(null);
    }

    public YFRect getOutRect() {
        return null;
    }
    public void setOutRect(YFRect rect) {
    }
}
