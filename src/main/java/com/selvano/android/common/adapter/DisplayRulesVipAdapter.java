/*
 * Quick adapter that binds each BoothVipItemBean to a row showing only its image.
 */
package com.selvano.android.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.BoothVipItemBean;
import com.selvano.android.widget.photo.GlideClient;

import java.util.List;

public class DisplayRulesVipAdapter extends BaseQuickAdapter<BoothVipItemBean, BaseViewHolder> {
    public DisplayRulesVipAdapter(List<BoothVipItemBean> dataList) {
        super(R.layout.item_rv_display_rules_vip, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoothVipItemBean item) {
        // Loads the item's URL through GlideClient with a transition, passing ic_morenshu as the
        // fallback drawable.
        GlideClient.loadWithTransition(helper.getView(R.id.iv_vip), item.getUrl(), R.drawable.ic_morenshu);
    }
}
