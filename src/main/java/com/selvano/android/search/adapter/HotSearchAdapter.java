/*
 * Shows each hot search keyword as one row of item_hot_search by writing the string into a single
 * text view of that row.
 */
package com.selvano.android.search.adapter;

import com.selvano.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotSearchAdapter() {
        super(R.layout.item_hot_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(2131300188, item);

    }

}
