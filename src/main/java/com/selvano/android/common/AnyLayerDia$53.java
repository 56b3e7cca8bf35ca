package com.selvano.android.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.mytreewarehouse.adapter.TotalBatchTreeAdapter;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;

import java.util.List;

class AnyLayerDia$53 implements BaseQuickAdapter.OnItemClickListener {

    /**
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    final List val$list;
    final CheckBox val$cbAllSelect;
    final TextView val$tvAllSelect;
    final TotalBatchTreeAdapter val$adapter;

    AnyLayerDia$53(AnyLayerDia this$0, List list, CheckBox checkBox, TextView textView, TotalBatchTreeAdapter adapter) {
        this.this$0 = this$0;
        this.val$list = list;
        this.val$cbAllSelect = checkBox;
        this.val$tvAllSelect = textView;
        this.val$adapter = adapter;
    }

    /**
     * Triggered when an item whthin the RecyclerView is clicked.
     *  @param adapter  The BaseQuickAdapter which contains the clicked item
     * @param view The view within the item that was clicked (this will usually be the view that was clicked)
     * @param position The position of the view in the adapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<OnSaleListItemBean> disCountBeans = val$list;
        // An empty check_sku_num marks an item as unselected. Selecting copies sku_number in and
        // sets mult_num to 1; deselecting restores "" and 0. selectedCount must match the number
        // of selected items.
        if (TextUtils.isEmpty(disCountBeans.get(position).getCheck_sku_num())) {
            disCountBeans.get(position).setCheck_sku_num(disCountBeans.get(position).getSku_number());
            disCountBeans.get(position).setCheck_mult_num(1);
            this$0.selectedCount++;
        } else {
            --this$0.selectedCount;
            disCountBeans.get(position).setCheck_sku_num("");
            disCountBeans.get(position).setCheck_mult_num(0);
        }
        // Select-all is ticked only when every item is selected. Otherwise it is unticked only if
        // it was ticked. Both branches set hasSelected to true.
        if (this$0.selectedCount == disCountBeans.size()) {
            this$0.hasSelected = true;
            val$cbAllSelect.setChecked(true);
        } else {
            if (val$cbAllSelect.isChecked()) {
                this$0.hasSelected = true;
                val$cbAllSelect.setChecked(false);
            }
        }
        // The label shows the running count, e.g. 全选（3).
        val$tvAllSelect.setText("全选（" + this$0.selectedCount + ")");
        // Only the clicked row is rebound.
        val$adapter.notifyItemChanged(position);
    }
}
