/*
 * Makes a GridView measure to the full height of all its rows rather than a scrolling window, so
 * the grid grows to fit its content. Every constructor chains to the three-argument one. onMeasure
 * replaces the height spec with an AT_MOST bound of Integer.MAX_VALUE >> 2, because MeasureSpec
 * keeps the size in the 30 bits below its two mode bits.
 */
package com.selvano.android.citylist.citypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {
    public WrapHeightGridView(Context context) {
        this(context, null);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * 重写onMeasure()方法
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //MeasureSpec.AT_MOST：wrap_content，最大支持的大小，默认给的一个值越大越好，这里
        //把它设置成足够大的值，使高度按全部内容计算
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        //调用父类的onMeasure()方法，并传递参数，重新计算控件的尺寸
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
