/*
 * Shows each string of the list in one text view of the row layout, which is referenced by a
 * literal resource id.
 */
package com.selvano.android.zbuy2sell.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;

public class TextSingleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextSingleAdapter() {
        super(R.layout.item_text_ask_to_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(2131300953, item);
    }

}
