/*
 * A pinned-section list that, when its layout height is WRAP_CONTENT, measures to the full height
 * of its rows instead of the height its parent offers.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.selvano.android.collect.view.PinnedSectionListView;

public class CustomListView extends PinnedSectionListView {
    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 如果控件的高度设置为WRAP_CONTENT，那么重新测量一个indefitite大小值
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // 2^29-1 is the largest size a MeasureSpec can hold beside its two mode bits; AT_MOST
            // with it lets every row be measured. Other heights keep the parent's spec unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
