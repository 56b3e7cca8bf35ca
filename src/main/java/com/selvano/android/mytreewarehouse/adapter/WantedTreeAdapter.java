/*
 * Adapter that fills one item_wanted_tree_purchaser row for each
 * UserAskToBuyListResponse.ListEntity; BaseQuickAdapter calls convert for each row it binds.
 */
package com.selvano.android.mytreewarehouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;

/**
 * The purchaser's ongoing purchase requests on the workbench: name, quantity and area, with the
 * number of quotes received.
 */
public class WantedTreeAdapter extends BaseQuickAdapter<UserAskToBuyListResponse.ListEntity, BaseViewHolder> {
    public WantedTreeAdapter() {
        super(R.layout.item_wanted_tree_purchaser);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAskToBuyListResponse.ListEntity item) {
        helper.setText(R.id.tv_name, item.getBase_name());
        // Quantity and unit are joined with no space, so 500 and 株 show as 500株.
        helper.setText(R.id.tv_specification, item.getInventory() + item.getUnit());
        helper.setText(R.id.tv_location, item.getLocation());
        // Appends 条报价 to the count, so 3 shows as 3条报价.
        helper.setText(R.id.tv_count_ask_to_buying, item.getQuote_count() + "条报价");
    }
}
