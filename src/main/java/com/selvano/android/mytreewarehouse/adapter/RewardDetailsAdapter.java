/*
 * Shows reward task rows from the given list, setting the name, finish date, growth type name and
 * reward text directly.
 */
package com.selvano.android.mytreewarehouse.adapter;

import com.selvano.android.R;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.mytreewarehouse.bean.TaskVoBean;

import java.util.List;

public class RewardDetailsAdapter extends BaseQuickAdapter<TaskVoBean, BaseViewHolder> {

    public RewardDetailsAdapter(List<TaskVoBean> data) {
        super(R.layout.item_person_equity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskVoBean item) {
       helper.setText(2131300532,item.getName());
        helper.setText(2131300669,item.getFinishDate());
        helper.setText(2131301219,item.getGrowthTypeName());
        helper.setText(R.id.tv_car_msg,item.getReward());

        // Empty or null content hides that view, because setGone with false sets it to GONE.
        // Otherwise the view is made visible and filled, so a recycled row never keeps an old
        // text.
        if (TextUtils.isEmpty(item.getContent())){
            helper.setGone(2131301215,false);
        }else {
            helper.setVisible(2131301215,true);
            helper.setText(2131301215,item.getContent());

        }
    }
}
