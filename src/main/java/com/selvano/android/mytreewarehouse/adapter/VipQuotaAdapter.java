/*
 * Shows a grid or list of equity cells, each row inflated from listitem_vip_quota. Only the row's
 * icon is bound, loaded from the item's icon URL through GlideClient.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.EquityCellsBean;
import com.selvano.android.widget.photo.GlideClient;

import java.util.List;

public class VipQuotaAdapter extends BaseQuickAdapter<EquityCellsBean, BaseViewHolder> {
    public VipQuotaAdapter(List data) {
        super(R.layout.listitem_vip_quota, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityCellsBean item) {
        ImageView ivVipAction = helper.getView(R.id.icon_iv);
        GlideClient.loadWithTransition(ivVipAction,item.getIcon(),0);
    }
}
