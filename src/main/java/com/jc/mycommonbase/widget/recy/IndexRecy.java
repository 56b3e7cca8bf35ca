/*
 * Extends SwipeRecyclerView so that, with wrap_content height, it measures all its items rather
 * than being limited by the parent's height; other heights pass through unchanged.
 */
package com.jc.mycommonbase.widget.recy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class IndexRecy extends SwipeRecyclerView {
    public IndexRecy(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // wrap_content: measure with an effectively unbounded height so every item is laid out
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // MeasureSpec keeps the mode in its top two bits, so the size must fit in 30 bits;
            // shifting by two gives 536870911, which fits.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public IndexRecy(Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexRecy(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
