/*
 * Binds task detail rows: the title and content, a status button whose text, colour and background
 * come from the status code, and an icon chosen by reward content. Taps on the button go to the
 * adapter's child-click listener rather than being handled here.
 */
package com.selvano.android.mytreewarehouse.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.TaskVoBean;

import java.util.List;

public class TaskDetailListAdapter extends BaseQuickAdapter<TaskVoBean, BaseViewHolder> {

    public TaskDetailListAdapter(List data) {
        super(R.layout.item_task_list_task_detail, data);
    }

    /**
     * Status is compared case-insensitively against "U", "N", "W" and "Y". Any other status,
     * including null, sets none of the button's text, colour or background in this method.
     */
    @Override
    protected void convert(BaseViewHolder helper, TaskVoBean item) {
        //标题
        helper.setText(2131301457, item.getName());
        //内容
        helper.setText(2131301453, item.getContent());
        //按钮
        if ("U".equalsIgnoreCase(item.getStatus())) {
            helper.setText(R.id.tv_btn, "未领取");
            helper.setTextColor(R.id.tv_btn, ContextCompat.getColor(mContext, R.color._009CFF));
            helper.setBackgroundRes(R.id.tv_btn, 2131231025);
        } else if ("N".equalsIgnoreCase(item.getStatus())) {
            helper.setText(R.id.tv_btn, "去完成");
            helper.setTextColor(R.id.tv_btn, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tv_btn, 2131231014);
        } else if ("W".equalsIgnoreCase(item.getStatus())) {
            helper.setText(R.id.tv_btn, "去领取");
            helper.setTextColor(R.id.tv_btn, ContextCompat.getColor(mContext, R.color._FFBB39));
            helper.setBackgroundRes(R.id.tv_btn, 2131231037);
        } else if ("Y".equalsIgnoreCase(item.getStatus())) {
            helper.setText(R.id.tv_btn, "已完成");
            helper.setTextColor(R.id.tv_btn, ContextCompat.getColor(mContext, R.color._999999));
            helper.setBackgroundRes(R.id.tv_btn, 2131231077);
        }
        //图标
        if ("3".equalsIgnoreCase(item.getRewardContent())) {
            // A reward content of "3" or "1" gets its own icon; anything else, including null,
            // gets the default icon, because equalsIgnoreCase on a literal returns false for null.
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_growth_task);
        } else if ("1".equalsIgnoreCase(item.getRewardContent())) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_flow_task);
        } else {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_mb_task);
        }

        // Registers the button so BaseQuickAdapter passes its taps to the child-click listener set
        // on this adapter.
        helper.addOnClickListener(R.id.tv_btn);

    }
}
