/*
 * Quick adapter that fills one row per warehouse: name, inspection value, location, area in mu,
 * main seedling and a verification badge. Clicks on the address and code views are registered as
 * child clicks, so the host handles them through the adapter's child click listener.
 */
package com.selvano.android.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.company.bean.ComFieldAuthResponse;

public class MiaopuListAuthAdapter extends BaseQuickAdapter<ComFieldAuthResponse.WarehouseListDTO, BaseViewHolder> {

    public MiaopuListAuthAdapter() {
        super(R.layout.item_rv_miaopu_list_auth);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComFieldAuthResponse.WarehouseListDTO item) {
        helper.setText(R.id.tv_company_name, item.getName());
        helper.setText(R.id.tv_company_code, item.getInspectionImage());
        helper.setText(R.id.tv_company_address, item.getLocation());
        helper.setText(R.id.tv_area, item.getArea() + "亩");
        helper.setText(R.id.tv_plant_species, item.getPrimarySeedling());
        // Only the exact value P shows as verified. Any other value, including null, shows the
        // in-verification icon, text and FFAB33 color, and comparing from the literal keeps null
        // from throwing.
        if (!"P".equals(item.getInspectionStatus())) {
            helper.setImageResource(R.id.iv_company_status, R.drawable.ic_weiyanhe);
            helper.setText(R.id.tv_company_status, "验核中");
            helper.setTextColor(R.id.tv_company_status, mContext.getResources().getColor(R.color.color_FFAB33));
        } else {
            helper.setImageResource(R.id.iv_company_status, R.drawable.ic_yanhe);
            helper.setText(R.id.tv_company_status, "已验核");
            helper.setTextColor(R.id.tv_company_status, mContext.getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
        }
        helper.addOnClickListener(R.id.tv_company_address);
        helper.addOnClickListener(R.id.tv_company_code);
    }
}
