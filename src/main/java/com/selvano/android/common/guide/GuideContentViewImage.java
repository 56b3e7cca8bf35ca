/*
 * Draws a dim layer over the whole view and places two images relative to a target view: a tip
 * image aligned to the target, and a side image stacked against the tip at a fixed left margin.
 * setTarget stores the target's screen rectangle, the two alignment flags, both drawables and the
 * offset, then invalidates. onDraw reads both drawables without a null check, so setTarget must
 * run before the view first draws.
 */
package com.selvano.android.common.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.selvano.android.util.UiUtil;

public class GuideContentViewImage extends View {
    private RectF targetRect = new RectF();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path;
    private Rect sideBounds = new Rect();
    private Drawable sideDrawable;
    private Rect tipBounds = new Rect();
    private Drawable tipDrawable;
    private int offsetY;
    private boolean alignBottom;
    private boolean alignRight;

    public GuideContentViewImage(Context context) {
        super(context);
        init();
    }

    public GuideContentViewImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#80000000"));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        //  绘制中间提示
        int tW = Math.min(tipDrawable.getIntrinsicWidth(), getWidth());
        // The height follows the aspect ratio of the width chosen above: a 500 by 250 image in a
        // 300 px wide view is drawn at 300 by 150.
        int tH = (int) (tipDrawable.getIntrinsicHeight() / (float) tipDrawable.getIntrinsicWidth() * tW);
        int tX;
        if (alignRight) {
            // With alignRight, the tip's right edge meets the target's right edge; otherwise the
            // tip is centred horizontally on the target.
            tX = (int) (targetRect.right - tW);
        } else {
            tX = (int) (targetRect.centerX() - tW / 2);
        }
        // With alignBottom, the tip's bottom sits offsetY above the target's bottom: a target
        // bottom of 800, tH 200 and offsetY 30 give a tip from 570 to 770. Otherwise the tip's top
        // sits offsetY below the target's top.
        int tY = (int) (alignBottom ? targetRect.bottom - tH - offsetY : targetRect.top + offsetY);
        tipBounds.set(tX, tY, tX + tW, tY + tH);
        tipDrawable.setBounds(tipBounds);
        tipDrawable.draw(canvas);

        //  绘制侧边提示
        int sW = Math.min(sideDrawable.getIntrinsicWidth(), getWidth());
        int sH = (int) (sideDrawable.getIntrinsicHeight() / (float) sideDrawable.getIntrinsicWidth() * sW);
        // The side image starts 14 dp from the view's left edge wherever the target is, so only
        // its vertical position follows the target.
        int sX = UiUtil.dipToPixels(14);
        // Stacked against the tip. For example, target top 500, tH 200 and
        // offsetY 30 put the tip at 530 to 730 and the side top at 730.
        int sY = alignBottom ? tY - sH : tY + tH;
        // In the alignBottom case the side image sits above the tip instead: a tip top of 570 and
        // sH 100 give a side image from 470 to 570.
        sideBounds.set(sX, sY, sX + sW, sY + sH);
        sideDrawable.setBounds(sideBounds);
        sideDrawable.draw(canvas);
    }

    public void setTarget(View target, @DrawableRes int sideDrawable, @DrawableRes int tipDrawable, int offsetY, float radius, boolean alignBottom, boolean alignRight) {
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        // These are screen coordinates, widened by 10 px on each side, and they are used directly
        // as drawing positions in onDraw.
        targetRect.set(location[0]-10, location[1], location[0] + target.getWidth() + 10, location[1] + target.getHeight());
        this.alignBottom = alignBottom;
        this.alignRight = alignRight;
        this.sideDrawable = ContextCompat.getDrawable(getContext(), sideDrawable);
        this.tipDrawable = ContextCompat.getDrawable(getContext(), tipDrawable);
        this.offsetY = offsetY;
        path.addRoundRect(targetRect, radius, radius, Path.Direction.CW);
        invalidate();
    }
}
