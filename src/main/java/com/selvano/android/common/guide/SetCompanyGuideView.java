/*
 * Darkens the whole view with a translucent black overlay, then erases up to two rectangles from
 * it so the content beneath shows through. The rectangles come from the company and mid YFRect
 * fields. Their setters only store the reference, and onDraw reads both fields again on every draw
 * pass.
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

public class SetCompanyGuideView extends View {

    private Paint paint;
    private YFRect companyRect;
    private YFRect midRect;

    public YFRect getMidRect() {
        return midRect;
    }

    public void setMidRect(YFRect midRect) {
        this.midRect = midRect;
    }

    public YFRect getCompanyRect() {
        return companyRect;
    }

    public void setCompanyRect(YFRect companyRect) {
        this.companyRect = companyRect;
    }

    public SetCompanyGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    protected void initPaint(Context context) {
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // ARGB string: alpha 0xC8 (200 of 255) on black, so the overlay is mostly opaque.
        paint.setColor(Color.parseColor("#c8000000"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // CLEAR is applied only after the overlay fill and is reset at the end of onDraw because
        // this paint is reused. If it stayed in CLEAR, the next pass's overlay fill would erase
        // instead of darken.
        final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);

        // With the field null, the else branch draws a zero-area rect, which erases no pixels, so
        // the overlay stays whole there.
        if (getCompanyRect() != null) {
            Rect r = new Rect(getCompanyRect().getLeft(), getCompanyRect().getTop(), getCompanyRect().getRight(), getCompanyRect().getBottom());
            canvas.drawRect(r, paint);
        } else {
            //不展示
            Rect r = new Rect(0, 0, 0, 0);
            canvas.drawRect(r, paint);
        }

        if (getMidRect() != null) {
            Rect r = new Rect(getMidRect().getLeft(), getMidRect().getTop(), getMidRect().getRight(), getMidRect().getBottom());
            canvas.drawRect(r, paint);
        } else {
            Rect r = new Rect(0, 0, 0, 0);
            canvas.drawRect(r, paint);
        }

        // 取消使用混合模式
        paint.setXfermode(null);

    }
}
