/*
 * ViewPager whose swiping is off until setScrollEnabled(true). When its height is not exact and a
 * FragmentPagerAdapter feeds it, it takes exactly the full height of the current page, and each
 * page change requests a new layout so the height follows the page shown.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerV extends ViewPager {
    private String tag = "1";
    private boolean touchFlag = false;
    /**
     * Starts false, so a new pager ignores swipes and pages change only from code until enabled.
     */
    private boolean scrollEnabled = false; // 是否可以滚动

    public ViewPagerV(Context context) {
        this(context, null);
    }

    public ViewPagerV(Context context, AttributeSet attrs) {
        super(context, attrs);
        // a wrap_content pager takes the height of the page it turns to
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets touches go to the pages and parents instead of starting a pager
        // drag.
        if (!scrollEnabled)
            return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content (inside a scrolling page): as tall as the page shown, all of it
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getAdapter() instanceof FragmentPagerAdapter) {
            // getItem gives the adapter's fragment for the current position; its view is used only
            // when already a child of this pager, otherwise the normal measure runs.
            View page = ((FragmentPagerAdapter) getAdapter()).getItem(getCurrentItem()).getView();
            if (page != null && page.getParent() == this) {
                // An UNSPECIFIED height lets the page report its whole content height, which then
                // becomes the exact height given to ViewPager's own measure.
                page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, the pager handles no touch events itself.
        if (!scrollEnabled)
            return false;
        return super.onTouchEvent(ev);
    }

    public void setScrollEnabled(boolean flag){
        this.scrollEnabled = flag;
    }

}
