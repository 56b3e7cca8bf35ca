package com.selvano.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.selvano.miaolib.pull.EndlessListview;

/**
 * A paged list that is as tall as all its rows, for use inside a scrolling page; the page
 * scrolls, and reaching its bottom asks for the next page.
 */
public class AllShowListView extends EndlessListview {

    private int pageSize;

    public AllShowListView(Context context) {
        super(context);
    }

    public AllShowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllShowListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    /**
     * The number of items a page of the list holds.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Same as isEnd. */
    public boolean isNoMoreData() {
        return isEnd();
    }
}
