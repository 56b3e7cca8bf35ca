/*
 * Butter Knife binder that fills the activity's three view fields from the inflated layout and
 * clears them again. The constructor looks up each id in source. unbind clears the same fields and
 * may run only once.
 */
package com.selvano.android.find.treedetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class OrderMiaoListActivity_ViewBinding implements Unbinder {
    private OrderMiaoListActivity target;

    @UiThread
    public OrderMiaoListActivity_ViewBinding(OrderMiaoListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // field name is used in that error.
        target.mStTab = Utils.findRequiredViewAsType(source, R.id.st_tab, "field 'mStTab'", SlidingTabLayout.class);
        target.viewpageSaleList = Utils.findRequiredViewAsType(source, R.id.viewpage_sale_list, "field 'viewpageSaleList'", ViewPager.class);
        target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    }

    @Override
    public void unbind() {
        OrderMiaoListActivity target = this.target;
        // Guards against a second unbind; target is released before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStTab = null;
        target.viewpageSaleList = null;
        target.topTitleView = null;
    }
}
