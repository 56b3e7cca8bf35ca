/*
 * Item click handler that makes the list single-select. A tapped item becomes the only selected
 * one, and the adapter then redraws every row.
 */
package com.selvano.android.common;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.mytreewarehouse.adapter.SelectMiaoPuAdapter;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;

import java.util.List;

class AnyLayerDia$66 implements BaseQuickAdapter.OnItemClickListener {

    /**
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    final List val$list;
    final SelectMiaoPuAdapter val$adapter;

    AnyLayerDia$66(AnyLayerDia this$0, List list, SelectMiaoPuAdapter adapter) {
        this.this$0 = this$0;
        this.val$list = list;
        this.val$adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored for items whose is_admin() is false or whose warehouse status is "R",
        // so the current selection stays as it was.
        if (!((MyTreeWareHouseItemBean) val$list.get(position)).is_admin()
                || "R".equals(((MyTreeWareHouseItemBean) val$list.get(position)).getWarehouse_status())) {
            return;
        }
        // Clearing every flag first keeps at most one item selected. notifyDataSetChanged
        // refreshes all rows because any of them may have been deselected.
        for (int i = 0; i < val$list.size(); i++) {
            ((MyTreeWareHouseItemBean) val$list.get(i)).setSelected(false);
        }
        ((MyTreeWareHouseItemBean) val$list.get(position)).setSelected(true);
        val$adapter.notifyDataSetChanged();
    }
}
