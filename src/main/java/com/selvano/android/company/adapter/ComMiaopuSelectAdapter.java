/*
 * Binds each warehouse item to a row that shows its name and, in green, its on-sale count in
 * parentheses.
 */
package com.selvano.android.company.adapter;

import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.company.CompanyWareHouseItemBean;

import java.util.List;

public class ComMiaopuSelectAdapter extends BaseQuickAdapter<CompanyWareHouseItemBean, BaseViewHolder> {


    public ComMiaopuSelectAdapter(List<CompanyWareHouseItemBean> data) {
        super(R.layout.adapter_com_miao_puxuan_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyWareHouseItemBean item) {
        helper.setText(R.id.ware_name_tv, item.getName());
        helper.setTextColor(R.id.ware_num_num, ContextCompat.getColor(mContext, com.baidu.idl.face.platform.ui.R.color._00ae66));
        // A null count clears the text, so a recycled row never keeps an older count.
        if (item.getTotal_onsale_count()!=null) {
            helper.setText(R.id.ware_num_num, "(" + item.getTotal_onsale_count() + ")");
        } else {
            helper.setText(R.id.ware_num_num, "");
        }

    }
}
