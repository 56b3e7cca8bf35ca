/*
 * Binds warehouse entries for a checkable popup list. Each row's checked state mirrors
 * isSelected(), its background marks entries the user cannot pick, and its label adds a colored
 * reason suffix after the name.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;

import java.util.List;

public class SelectMiaoPuAdapter extends BaseQuickAdapter<MyTreeWareHouseItemBean, BaseViewHolder> {
    public SelectMiaoPuAdapter(List<MyTreeWareHouseItemBean> data) {
        super(R.layout.item_pop_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTreeWareHouseItemBean item) {
        String desc = "";


        // Non-admins get the "(无权限)" suffix, and admins of a warehouse with status "R" get
        // "(被禁用)". Both cases share one background; only enabled admin entries get the other one.
        if (!item.is_admin()) {
            helper.setBackgroundRes(2131296766, R.drawable.icon_qinghuo_middle_tag);
            desc = "(无权限)";
        } else {
            if ("R".equals(item.getWarehouse_status())) {
                desc = "(被禁用)";
                helper.setBackgroundRes(2131296766, R.drawable.icon_qinghuo_middle_tag);

            } else {
                helper.setBackgroundRes(2131296766, R.drawable.btn_vip_expire_huangjin);
            }
        }

        if (item.isSelected()) {
            helper.setChecked(2131296766, true);
        } else {
            helper.setChecked(2131296766, false);
        }

        SpannableStringBuilder style = new SpannableStringBuilder(item.getName() + desc);

        // The name is colored black from 0 to its length, and the suffix span runs from there to
        // the end. For a name of length 4 followed by "(被禁用)", the spans cover 0–4 and 4–9.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)),
                0, item.getName().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(desc)) {
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                    R.color._905AB3FF)), item.getName().length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        helper.setText(2131300851, style);
    }
}
