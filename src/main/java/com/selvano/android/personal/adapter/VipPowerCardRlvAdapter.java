/*
 * Binds each VipEquitys item into a power card row: Glide loads the icon, the name is set as plain
 * text and the description is parsed as HTML.
 */
package com.selvano.android.personal.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.VipEquitys;

public class VipPowerCardRlvAdapter extends BaseQuickAdapter<VipEquitys, BaseViewHolder> {
    public VipPowerCardRlvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipEquitys item) {
        // Logs the item name on every bind.
        LogUtil.log("ST>>>VipPowerCardRlvAdapter", item.getName());
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_vip_power_card_item));
        helper.setText(R.id.tv_vip_power_card_name, item.getName());
        // A null description clears the text.
        if (item.getDescribe() != null) {
            // Html.fromHtml turns tags in the description into styled text, so markup is rendered
            // rather than shown literally.
            helper.setText(R.id.tv_vip_power_card_describe, Html.fromHtml(item.getDescribe()));
        } else {
            helper.setText(R.id.tv_vip_power_card_describe, "");
        }

    }
}
