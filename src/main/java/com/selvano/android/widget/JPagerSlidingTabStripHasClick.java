/*
 * Builds a horizontal scroll strip whose content is a single horizontal LinearLayout. It fills the
 * view, and its children are centered vertically. The constructor creates this container, and the
 * shorter constructors pass their defaults into it. The click listener interface has no methods.
 * setOnItemClickListener only stores the listener.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class JPagerSlidingTabStripHasClick extends HorizontalScrollView {

    public interface OnItemTabClickListener {

    }

    private LinearLayout tabContainer;
    private OnItemTabClickListener listener;

    public JPagerSlidingTabStripHasClick(Context context, AttributeSet attrs,
                                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabContainer = new LinearLayout(context);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Inside this HorizontalScrollView subclass, LayoutParams resolves to
        // FrameLayout.LayoutParams.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tabContainer.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        flParams.gravity = Gravity.CENTER_VERTICAL;
        // addView applies flParams, which replace the params set on the container just before.
        this.addView(tabContainer, flParams);
    }

    public JPagerSlidingTabStripHasClick(Context context) {
        this(context, null);
    }

    public JPagerSlidingTabStripHasClick(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnItemClickListener(OnItemTabClickListener listener) {
        this.listener = listener;
    }

}
