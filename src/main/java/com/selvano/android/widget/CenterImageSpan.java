/*
 * Draws the span's drawable vertically centred between the font's ascent and descent around the
 * baseline.
 */
package com.selvano.android.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan垂直居中显示
 */
public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        //设置居中对齐
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre of the glyph band minus half the bounds' bottom: y=100, ascent=-40, descent=10
        // give 85, and a bottom of 30 sets the drawable's top at 70.
        int transY = ((y + fm.descent + y + fm.ascent) / 2) - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
