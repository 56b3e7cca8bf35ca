/*
 * Declares a BaseQuickAdapter for BroAndColMessageListBean items held in BaseViewHolder rows; its
 * constructor is protected, so only subclasses or code in the same package can create one.
 */
package com.selvano.android.message.browesAndCollectMessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageListBean;

public class SelvaNoVisitorAdapter extends BaseQuickAdapter<BroAndColMessageListBean, BaseViewHolder> {

    protected SelvaNoVisitorAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, BroAndColMessageListBean item) {

    }


}
