/*
 * Draws the same tab dividers as PagerSlidingTabStripWarpper. Here onDraw builds a new paint on
 * every call and draws without checking for a pager, edit mode or an empty strip.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.android.baselib.util.LogUtil;
import com.pagerslidingtabstrip.PagerSlidingTabStrip;

public class PagerSlidingTabStripWarpperCopy extends PagerSlidingTabStrip {
    private ViewPager pager;

    public PagerSlidingTabStripWarpperCopy(Context context) {
        super(context);
    }

    @Override
    public void setViewPager(ViewPager pager) {
        super.setViewPager(pager);
        this.pager = pager;
    }

    public PagerSlidingTabStripWarpperCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStripWarpperCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    Paint dividerPaint;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is rebuilt on each draw with the same settings: anti-aliased, fill style, a 2
        // px stroke and a fixed gray.
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(2);
        dividerPaint.setColor(Color.parseColor("#e5e5e5"));
        int height = getHeight();
        // This draw takes child 0 to exist and to be a ViewGroup. Its child count gives the tab
        // count.
        ViewGroup group = (ViewGroup) this.getChildAt(0);
        int childCount = group.getChildCount();
        LogUtil.log("St>>>1111", String.valueOf(childCount));
        if (canvas != null) {
            for (int i = 1; i < childCount; i++) {
                // With right at 1080 and 4 tabs the step is 270, giving lines at 270, 540 and 810.
                // A single tab draws none.
                int intervalX = group.getRight() / childCount * i;
                canvas.drawLine(intervalX, getDividerPadding(), intervalX, height - getDividerPadding(),
                        dividerPaint);
            }
        }
    }
}
