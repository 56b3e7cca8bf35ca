/*
 * Draws a badge on a RadioButton: a red circle, with a white count when positive, near the
 * top-right corner of its top compound drawable. setBadge stores the count and sizes, then
 * invalidates, and onDraw paints over the normal button.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class RaidoButtonRed extends RadioButton {
    public RaidoButtonRed(Context context) {
        super(context);
    }

    public RaidoButtonRed(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The badge defaults to a radius of 8 dp and 8 sp text.
        badgeRadius = ScreenUtil.dip2px(8);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ScreenUtil.sp2px(8));
    }


    //是否显示红点提醒
    private boolean showBadge = false;
    //圆点半径
    float badgeRadius;
    //Badge画笔
    Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //文字画笔
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //圆点内数字
    int badgeCount = -1;
    /**
     * A count below 0 hides the badge, 0 shows a bare dot, and a positive count shows the number.
     * A circleSize or textSize of 0 keeps the current size.
     */
    public void setBadge(int count , int circleSize , int textSize){
        if(circleSize != 0){
            this.badgeRadius = ScreenUtil.dip2px(circleSize);
        }

        if (textSize != 0){
            this.textPaint.setTextSize(ScreenUtil.sp2px(textSize));
        }
        this.badgeCount = count;
        showBadge = true;
        if(count < 0){
            showBadge = false;
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(showBadge){
            // Index 1 is the top drawable, so one must be set whenever the badge is shown.
            Drawable drawablemLeft = getCompoundDrawables()[1];
            Rect bounds=drawablemLeft.getBounds();
            // The circle's center is at the right edge of a horizontally centered drawable: a
            // width of 200 with a 48 px drawable gives 100 + 24 = 124.
            float deltaX = getMeasuredWidth()/2+bounds.width()/2;
            // The center sits a quarter of the drawable's height below the top padding, e.g. 12 px
            // down for a 48 px drawable.
            float deltaY = getPaddingTop()+bounds.height()/4;
            canvas.drawCircle(deltaX,deltaY,badgeRadius,badgePaint);
            if(badgeCount > 0){
                float textOffset = textPaint.measureText(String.valueOf(badgeCount));
                // Centers the number horizontally by taking off half its measured width, and
                // places the baseline half a radius below the center.
                canvas.drawText(String.valueOf(badgeCount),deltaX-textOffset/2,deltaY+badgeRadius/2,textPaint);
            }
        }
    }
}
