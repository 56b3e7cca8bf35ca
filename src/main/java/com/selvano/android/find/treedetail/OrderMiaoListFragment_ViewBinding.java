/*
 * Butter Knife binder that fills the fragment's list, empty-state view and refresh layout from its
 * inflated view and clears them on unbind. unbind may run only once.
 */
package com.selvano.android.find.treedetail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OrderMiaoListFragment_ViewBinding implements Unbinder {
    private OrderMiaoListFragment target;

    @UiThread
    public OrderMiaoListFragment_ViewBinding(OrderMiaoListFragment target, View source) {
        this.target = target;

        // findRequiredView checks only that the id exists; llNoData stays a plain View, so no type
        // check applies.
        target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderMiaoListFragment target = this.target;
        // A second unbind throws; target is released before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoData = null;
        target.refreshLayout = null;
        target.list = null;
    }
}
