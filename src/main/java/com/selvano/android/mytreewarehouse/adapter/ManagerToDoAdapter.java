/*
 * Binds each ItemGrowthBean to a row showing its title, subtitle and status name.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.ItemGrowthBean;

public class ManagerToDoAdapter extends BaseQuickAdapter<ItemGrowthBean, BaseViewHolder> {
    Context context;

    public ManagerToDoAdapter(Context context) {
        super(R.layout.item_manager_grow);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemGrowthBean item) {
        helper.setText(R.id.txt_title, item.getTitle());
        helper.setText(R.id.txt_desctiption, item.getSubtitle());
        // The status name goes into the view with the last-modify-time id.
        helper.setText(R.id.txt_last_modify_time, item.getStatusName());
    }
}
