/*
 * Extends PagerSlidingTabStrip to draw thin vertical lines between tabs once a ViewPager is
 * attached. setViewPager records the pager. After the parent has drawn, onDraw splits the tab
 * container's right edge into equal steps and draws a line at each inner boundary, using one paint
 * built per instance.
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

public class PagerSlidingTabStripWarpper extends PagerSlidingTabStrip {
    private ViewPager pager;

    public PagerSlidingTabStripWarpper(Context context) {
        super(context);
    }

    @Override
    public void setViewPager(ViewPager pager) {
        super.setViewPager(pager);
        // The pager reference is what lets onDraw draw the dividers.
        this.pager = pager;
    }

    public PagerSlidingTabStripWarpper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStripWarpper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Built in the field initializer, which runs after the super constructor returns, so one paint
     * serves every draw.
     */
    final Paint dividerPaint = createDividerPaint();


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until a pager is set, in the layout editor, or with no tab container, no dividers are
        // drawn.
        if(pager!=null&&!isInEditMode()&&getChildCount()!=0) {
            int height = getHeight();
            // Child 0 is taken as the tab container and must be a ViewGroup. Its child count is
            // the number of tabs, and it is logged on every draw.
            ViewGroup group = (ViewGroup) this.getChildAt(0);
            int childCount = group.getChildCount();
            LogUtil.log("St>>>1111", String.valueOf(childCount));
            if (canvas != null) {
                for (int i = 1; i < childCount; i++) {
                    // The division happens before the multiply. With right at 1000 and 3 tabs the
                    // step is 333, so lines fall at x=333 and x=666. Each line spans the height,
                    // inset by the divider padding at top and bottom.
                    int intervalX = group.getRight() / childCount * i;
                    canvas.drawLine(intervalX, getDividerPadding(), intervalX, height - getDividerPadding(),
                            dividerPaint);
                }
            }
        }
    }

    private static Paint createDividerPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setColor(Color.parseColor("#e5e5e5"));
        return paint;
    }
}
