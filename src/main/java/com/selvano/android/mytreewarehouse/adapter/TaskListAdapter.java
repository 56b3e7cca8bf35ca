/*
 * Binds business task rows: a tag with the growth type name, the title, the content, and a reward
 * button. The tag colour depends on the type name and the reward button's style depends on the
 * task status. Taps on the reward go to the adapter's child-click listener.
 */
package com.selvano.android.mytreewarehouse.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.TaskVoBean;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskVoBean, BaseViewHolder> {

    public TaskListAdapter(List data) {
        super(R.layout.item_task_business, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskVoBean item) {
        //标签
        helper.setText(R.id.tv_tag, item.getGrowthTypeName());
        //标题
        helper.setText(2131301464, item.getName());
        //内容
        helper.setText(2131301452, item.getContent());
        //所获得的奖励
        helper.setText(R.id.tv_coin, item.getReward());
        // The tag colour is chosen by exact match on the type name: the two named types each get
        // their own colour, and every other name, including null, gets the third.
        if ("经营任务".equals(item.getGrowthTypeName())) {
            helper.setTextColor(R.id.tv_tag, ContextCompat.getColor(mContext, R.color._00ae66));
        } else if ("日常任务".equals(item.getGrowthTypeName())) {
            helper.setTextColor(R.id.tv_tag, ContextCompat.getColor(mContext, R.color._1EB613));
        } else {
            helper.setTextColor(R.id.tv_tag, ContextCompat.getColor(mContext, R.color._E7930E));
        }


        // Only status "U" (in any case) gets the first reward style; every other status, including
        // null, gets the second.
        if("U".equalsIgnoreCase(item.getStatus())){
            helper.setTextColor(R.id.tv_coin, ContextCompat.getColor(mContext, R.color._009CFF));
            helper.setBackgroundRes(R.id.tv_coin,2131231025);
        }else {
            helper.setTextColor(R.id.tv_coin, ContextCompat.getColor(mContext, R.color._00ae66));
            helper.setBackgroundRes(R.id.tv_coin,2131231027);
        }

        // Reward taps are passed to the child-click listener registered on this adapter.
        helper.addOnClickListener(R.id.tv_coin);

    }
}
