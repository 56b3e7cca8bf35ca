package com.selvano.android.mytreewarehouse.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.mytreewarehouse.bean.TaskVoBean;

import java.util.List;

public class RewardDetailsAdapter extends BaseQuickAdapter<TaskVoBean, BaseViewHolder> {

    public RewardDetailsAdapter(List<TaskVoBean> data) {
        super(2131493560, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskVoBean item) {
       helper.q(2131300532,item.getName());
        helper.q(2131300669,item.getFinishDate());
        helper.q(2131301219,item.getGrowthTypeName());
        helper.q(2131301086,item.getReward());

        // Null or empty content takes the first branch; only a non-empty value is written to the
        // content view.
        if (TextUtils.isEmpty(item.getContent())){
            helper.o(2131301215,false);
        }else {
            helper.s(2131301215,true);
            helper.q(2131301215,item.getContent());

        }
    }
}
