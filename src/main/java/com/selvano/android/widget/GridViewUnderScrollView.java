/*
 * A GridView whose height is always that of all its rows, whatever height its parent offers.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewUnderScrollView extends GridView {
    public GridViewUnderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewUnderScrollView(Context context) {
        super(context);
    }

    public GridViewUnderScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //启动投网格的使用配置为2的29次方减1，减少在listviedw在scrolloview中显示无数据的bug
    @Override
    public void onMeasure( int widthMeasureSpec, int heightMeasureSpec){
        // The parent's height spec is discarded even when it is EXACTLY, so a fixed layout height
        // is ignored too; only the width spec is kept.
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST));
    }
}
