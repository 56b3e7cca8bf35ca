/*
 * Lists the spec rows of a buy request, showing each name with either a single value or a range,
 * followed by the unit.
 */
package com.selvano.android.zbuy2sell.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;

public class SpecAskToBuyDetailAdapter extends BaseQuickAdapter<PublishAskToBuyRequest.ModelValuesEntity, BaseViewHolder> {
    public SpecAskToBuyDetailAdapter() {
        super(R.layout.layout_detail_ask_ask_to_buy_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishAskToBuyRequest.ModelValuesEntity item) {
        helper.setText(2131301096,item.getName());
        // Equal bounds give one value, e.g. 5 and 5 with cm gives 5cm; 5 and 8 gives 5-8cm.
        // getValue() must be non-null, since equals is called on it.
        helper.setText(R.id.tv_value,item.getValue().equals(item.getValue_end())
                ? item.getValue() + item.getUnit()
                : item.getValue() + "-" + item.getValue_end() + item.getUnit());
    }
}
