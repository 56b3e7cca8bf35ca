/*
 * Draws a pill-shaped bar with a percentage label: a rounded background, a rounded fill sized by
 * an integer progress from 0 to 100, and the text "N%" right-aligned inside the end of the fill.
 * Colors come from the RoundedRectProgressBar attributes. onMeasure sets the corner radius to half
 * the measured height, so the ends are semicircles.
 */
package com.selvano.android.widget.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selvano.android.R;

public class MProgressBar extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private int backgroundColor;
    private int progressColor;
    private int textColor;
    int progress = 0;

    public MProgressBar(Context context) {
        this(context, null);
    }

    public MProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取我们自定义的属性值的集合
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,R.styleable.RoundedRectProgressBar,defStyleAttr,0);
        int n = ta.getIndexCount();

        // Only attributes present in the XML or style are visited; a color that is not set keeps
        // its field default of 0, which is fully transparent.
        for(int i=0;i<n;i++)
        {
            int attr = ta.getIndex(i);

            // The cases compare the styleable index, that is, the position of the attribute in the
            // RoundedRectProgressBar array.
            switch (attr)
            {
                case 0:
                    backgroundColor = ta.getColor(attr, Color.GRAY);
                    break;
                case 1:
                    progressColor = ta.getColor(attr, Color.GREEN);
                    break;
                case 2:
                    textColor = ta.getColor(attr,Color.WHITE);
                    break;
            }
        }
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制主体背景
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        RectF rectFBG = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(rectFBG, radius, radius, paint);
        //绘制进度条盖板
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.FILL);
        // Fill width is width × progress / 100 in float; a 300 px bar at 40 gives a 120 px fill.
        RectF rectFProgress = new RectF(0, 0, getMeasuredWidth()*progress/100.0f, getMeasuredHeight());
        canvas.drawRoundRect(rectFProgress, radius, radius, paint);
        //绘制文字
        paint.setColor(textColor);
        // Text size scales with the bar: a bar 24 px tall gets size 20.
        paint.setTextSize(getMeasuredHeight() / 1.2f);
        // The label's right edge sits 10 px left of the fill's end, worked out in integer math
        // (300 × 40 / 100 = 120). The baseline at height/2 − (ascent + descent)/2 centers the
        // glyphs vertically, since ascent is negative.
        String textProgress = progress + "%";
        //右对齐 和 右下内边距
        canvas.drawText(textProgress, (getMeasuredWidth() * progress / 100) - paint.measureText(textProgress) - 10, (float) getMeasuredHeight() / 2 - paint.getFontMetrics().ascent / 2 - paint.getFontMetrics().descent / 2, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division: a height of 25 px gives a radius of 12.
        radius = getMeasuredHeight() / 2;
    }

    public void setProgress(int progress) {
        // Clamped to 0–100. postInvalidate queues the redraw on the UI thread, so this can be
        // called from other threads.
        if (progress > 100) {
            this.progress = 100;
        }else if (progress < 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
        postInvalidate();
    }
}
