/*
 * Shows each record's base name as a keyword label.
 */
package com.selvano.android.message.browesAndCollectMessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.bean.VisitorSearchRecordBean;

public class VisitorSearchVarietyAdapter extends BaseQuickAdapter<VisitorSearchRecordBean, BaseViewHolder> {
    public VisitorSearchVarietyAdapter() {
        super(R.layout.item_search_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorSearchRecordBean item) {
        helper.setText(R.id.tv_key_word, item.getBase_name());
        // A green background is used when isGreen is "Y" in any case; every other value, including
        // null, gets the plain background.
        if ("Y".equalsIgnoreCase(item.getIsGreen())) {
            helper.setBackgroundRes(R.id.tv_key_word, R.drawable.green_label_search_bg);
        } else {
            helper.setBackgroundRes(R.id.tv_key_word, R.drawable.label_search_bg);
        }
    }
}
