/*
 * Custom view that fills its whole area with translucent black and then clears a circle in it,
 * leaving a see-through hole near the lower right.
 */
package com.selvano.android.common.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class HomeHVAddTreeView extends View {
    private Paint paint;

    public HomeHVAddTreeView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint(context);
    }
    protected void initPaint(Context context){
        paint=new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Alpha 0xc8 (200 of 255) over black, so whatever lies underneath stays faintly visible.
        paint.setColor(Color.parseColor("#c8000000"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0,0,getWidth(),getHeight(),paint);
        // punch a transparent hole into the dimmed overlay
        PorterDuffXfermode xfermode=new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);
        // Centre is 180 px left of the right edge and 500 px above the bottom, radius 160 px; a
        // 1080 by 1920 view gives centre (900, 1420).
        canvas.drawCircle(getWidth()-180,getHeight()-500,160,paint);
        // Reset because paint is reused on every draw; leaving CLEAR set would make the next
        // drawRect erase instead of fill.
        paint.setXfermode(null);
    }
}
