/*
 * Abstract data-binding base for a layout with a tab strip, a title view and a view pager, holding
 * the three views as public final fields set once from the subclass constructor.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import april.yun.JPagerSlidingTabStrip;

import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityTreeShoppingManageBinding extends ViewDataBinding {

    public final JPagerSlidingTabStrip tabStrip;

    public final SelvaNoTopTitleView titleView;

    public final ViewPager viewPager;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ActivityTreeShoppingManageBinding(Object bindingComponent, View root,
                                                int localFieldCount, JPagerSlidingTabStrip tabStrip, SelvaNoTopTitleView titleView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabStrip = tabStrip;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
