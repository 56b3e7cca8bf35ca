/*
 * Binds each record's time and location to a simple row. The location is the IP province and city
 * names joined with no separator.
 */
package com.selvano.android.message.browesAndCollectMessage.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.message.browesAndCollectMessage.bean.StrangerMessageListBean;

/**
 * 游客上线记录
 */

public class TouristAdapter extends BaseQuickAdapter<StrangerMessageListBean, BaseViewHolder> {
    public TouristAdapter() {
        super(R.layout.item_tourist);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrangerMessageListBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvLocation = helper.getView(R.id.tv_location);
        tvTime.setText(item.getShow_time());
        // For example, province "B" and city "C" give "BC".
        tvLocation.setText(item.getIp_province_name() + item.getIp_city_name());
    }
}
