/*
 * Binds EquityCellsBean items, given at construction, to rows that show an icon loaded through
 * GlideClient, a name and a description.
 */
package com.selvano.android.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.EquityCellsBean;
import com.selvano.android.widget.photo.GlideClient;

import java.util.List;

public class VipPaySuccessAdapter extends BaseQuickAdapter<EquityCellsBean, BaseViewHolder> {

    public VipPaySuccessAdapter(List<EquityCellsBean> data) {
        super(R.layout.item_vip_pay_success, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityCellsBean item) {
        GlideClient.loadWithTransition(helper.getView(R.id.successEquityIconImageView), item.getIcon(), 0);

        // The name and the describe text fill two separate views; setText returns the helper, so
        // the calls chain.
        helper.setText(R.id.successEquityNameText, item.getName()).
                setText(R.id.typeText, item.getDescribe());

    }


}
