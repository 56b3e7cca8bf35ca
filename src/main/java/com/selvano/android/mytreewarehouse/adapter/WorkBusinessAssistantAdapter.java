/*
 * Binds workbench business-assistant items into item_work_bench_work rows through
 * BaseQuickAdapter. Each row shows the item's name and task count, and the name picks the logo,
 * the background of the count badge and the two-line action text. The constraint view is
 * registered as a child click target, so taps are handled by the host's item-child-click listener.
 */
package com.selvano.android.mytreewarehouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.WorkBenchBusinessAssistantBean;

public class WorkBusinessAssistantAdapter extends BaseQuickAdapter<WorkBenchBusinessAssistantBean, BaseViewHolder> {


    public WorkBusinessAssistantAdapter() {
        super(R.layout.item_work_bench_work);
    }

    /**
     * Names are matched as exact literals, and any other name, null included, falls into the last
     * branch with the gift logo. Every branch sets all three styled views, so recycled rows never
     * keep another item's look.
     */
    @Override
    protected void convert(BaseViewHolder helper, WorkBenchBusinessAssistantBean item) {
        helper.setText(R.id.text_title, item.getName());
        helper.setText(R.id.text_count, item.getCount() + "项任务");
        if ("提升关注度".equals(item.getName())){
            helper.setBackgroundRes(R.id.img_logo,R.mipmap.icon_work_eye);
            helper.setBackgroundRes(R.id.text_count,R.drawable.shape_color_E54A3A_top_right_bottom_2);
            helper.setText(R.id.text_action,"做任务，助力\n获取超高关注度");
        }else if ("赚取苗币".equals(item.getName())){
            helper.setBackgroundRes(R.id.img_logo,R.mipmap.icon_work_grid);
            helper.setBackgroundRes(R.id.text_count,R.drawable.shape_color_36B4BE_top_right_bottom_2);
            helper.setText(R.id.text_action,"赚苗币做推广\n曝光流量全都有");
        }else {
            helper.setBackgroundRes(R.id.img_logo,R.mipmap.icon_work_gift);
            helper.setBackgroundRes(R.id.text_count,R.drawable.shape_color_FF8C11_top_right_bottom_2);
            helper.setText(R.id.text_action,"积累成长值\n解锁专属权益");
        }
        // Sends taps on this view to the adapter's item-child-click listener rather than the
        // whole-item click listener.
        helper.addOnClickListener(R.id.constraint);

    }
}
