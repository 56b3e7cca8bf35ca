package com.selvano.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.selvano.miaolib.pull.EndlessListview;

public class CustomListViewE extends EndlessListview {
    public CustomListViewE(Context context) {
        super(context);
    }

    public CustomListViewE(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomListViewE(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As tall as its rows and footer, also once the adapter has set a height: its estimate
        // (row 0 measured without a width, plus 80dp) is not the rows' height.
        // MAX_VALUE >> 2 is 2^29-1, the largest size a MeasureSpec holds. AT_MOST lets every
        // row be measured, so the list takes its full content height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
