/*
 * Binds EquityCellsBean items to rows showing an icon loaded through GlideClient and a name, with
 * every name drawn in the one color chosen at construction.
 */
package com.selvano.android.common.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.EquityCellsBean;
import com.selvano.android.widget.photo.GlideClient;

public class VipPayReconfirmAdapter extends BaseQuickAdapter<EquityCellsBean, BaseViewHolder> {

    /**
     * A color resource id, resolved against the adapter context on each bind and applied to every
     * row's name.
     */
    private int colorRes;

    public VipPayReconfirmAdapter(int colorRes) {
        super(R.layout.item_vip_pay_reconfirm);
        this.colorRes = colorRes;
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityCellsBean item) {
        GlideClient.loadWithTransition(helper.getView(R.id.equityIconImageView), item.getIcon(), 0);

        helper.setText(R.id.equityNameText, item.getName());
        helper.setTextColor(R.id.equityNameText, ContextCompat.getColor(mContext, colorRes));


    }


}
