/*
 * Binds each purchase-request entry to a row: base name as title, plus a time label showing either
 * a cut-off date or an in-progress marker. Because rows are recycled, every branch sets the colour
 * and visibility it relies on.
 */
package com.selvano.android.zbuy2sell.adapter;

import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.zbuy2sell.bean.PurchasingInDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AskToBuyingAdapter extends BaseQuickAdapter<PurchasingInDetailBean, BaseViewHolder> {
    public AskToBuyingAdapter() {
        super(R.layout.item_ask_to_buying);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchasingInDetailBean item) {

        helper.setText(R.id.tv_title, item.getBaseName());
        // Reads the auto sold-out time as epoch milliseconds and formats it as year-month-day in
        // the device time zone.
        String realName = new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.getAutoSoldoutTime()));
        // Grey is set first so a recycled view that was green does not keep that colour.
        helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.c_b3b3b3));
        if ("over".equalsIgnoreCase(item.getStatus())) {//停止求购
            helper.setVisible(R.id.ll_delete_all, true);
            helper.setText(R.id.tv_time, "截止：" + realName);
        } else {
            helper.setGone(R.id.ll_delete_all, false);
            // Among rows not marked over, only adapter position 0 reads 求购中 in green; later
            // positions show the cut-off date.
            if (helper.getAdapterPosition() == 0) {
                helper.setText(R.id.tv_time, "求购中");
                helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color._00ae66));
            } else {
                helper.setText(R.id.tv_time, "截止：" + realName);
            }
        }
    }
}
