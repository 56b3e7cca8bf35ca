/*
 * Binds each BoothBean into a row, showing its title and content and a task button whose look
 * depends on isCompleted. Only incomplete rows register a child click on the button, so the
 * hosting list's item-child-click handler gets taps only for unfinished items.
 */
package com.selvano.android.search.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.BoothBean;

import java.util.List;

public class DisplayRulesAdapter extends BaseQuickAdapter<BoothBean, BaseViewHolder> {

    public DisplayRulesAdapter(@LayoutRes int layoutResId, @Nullable List<BoothBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BoothBean item) {
        TextView goFinished = helper.getView(R.id.btn_go_finished);
        // Completed rows get a fixed background resource and the text "已完成" and are made
        // non-clickable, and no child listener is added for them.
        if (item.isCompleted()) {
            goFinished.setClickable(false);
            goFinished.setBackground(ContextCompat.getDrawable(mContext, 2131231127));
            goFinished.setText("已完成");
        } else {
            goFinished.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_task_to_finish));
            goFinished.setText("去完成");
            helper.addOnClickListener(R.id.btn_go_finished);
        }
        TextView title = helper.getView(R.id.tv_title);
        TextView content = helper.getView(R.id.tv_content);
        title.setText(item.getTitle());
        content.setText(item.getContent());
    }
}
