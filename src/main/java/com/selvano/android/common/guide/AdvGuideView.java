/*
 * Dims the whole view and then clears a round area around the promotion target using a CLEAR
 * transfer mode. The circle's position comes from advX and advY, which init sets to zero and the
 * setters change. The setters do not redraw, so a caller must invalidate the view after moving the
 * point.
 */
package com.selvano.android.common.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class AdvGuideView extends View {

    private int advX;
    private int advY;
    public AdvGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private Paint paint;
    protected void init(Context context){
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#c8000000"));

        setAdvX(0);
        setAdvY(0);
    }

    public int getAdvX() {
        return advX;
    }

    public int getAdvY() {
        return advY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0,0,getWidth(), getHeight(), paint);

        PorterDuffXfermode pxf = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(pxf);

        getRect();
        // The centre sits 120 px right of and below the stored point, and the radius is 160 px.
        // With advX 0 and advY 0, the cleared circle spans -40 to 280 on both axes.
        canvas.drawCircle(getAdvX()+120, getAdvY()+120, 160f, paint);

        // The same paint fills the dim layer on the next frame, so the transfer mode must be reset
        // here; left at CLEAR, that fill would erase instead of dim.
        paint.setXfermode(null);
    }

    public void setAdvX(int advX) {
        this.advX = advX;
    }

    public void setAdvY(int advY) {
        this.advY = advY;
    }

    public YFRect getRect() {
        return null;
    }
    public void setRect(YFRect rect) {
    }

}
