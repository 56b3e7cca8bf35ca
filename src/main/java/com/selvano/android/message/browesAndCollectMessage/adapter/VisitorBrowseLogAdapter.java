/*
 * Binds browse records to timeline rows showing a tree name and a date. The first adapter position
 * gets a distinct dot image and a fixed top margin, while other rows get the default dot and their
 * original margin back.
 */
package com.selvano.android.message.browesAndCollectMessage.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.bean.VisitorSearchRecordBean;
import com.selvano.android.util.UiUtil;

/**
 * Describe 浏览记录
 */

public class VisitorBrowseLogAdapter extends BaseQuickAdapter<VisitorSearchRecordBean, BaseViewHolder> {
    public VisitorBrowseLogAdapter() {
        super(R.layout.item_visitor_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorSearchRecordBean item) {
        helper.setText(R.id.tv_tree_name, item.getBase_name());
        helper.setText(R.id.tv_date, item.getTime());
        ImageView ivDot = helper.getView(R.id.iv_dot);
        RelativeLayout.LayoutParams dotParams = (RelativeLayout.LayoutParams) ivDot.getLayoutParams();
        // The layout's original top margin is cached in the view's tag on the first bind. A view
        // recycled from position 0 can then restore it instead of keeping the 10 dp value.
        if (ivDot.getTag(R.id.iv_dot) == null) {
            ivDot.setTag(R.id.iv_dot, dotParams.topMargin);
        }
        // Only adapter position 0 gets the orange dot and a 10 dp top margin; other rows keep the layout's margin.
        if (helper.getAdapterPosition() == 0) {
            ivDot.setImageResource(R.drawable.dot_orange);
            dotParams.topMargin = UiUtil.dipToPixels(10);
        } else {
            ivDot.setImageResource(R.drawable.dot_notice);
            dotParams.topMargin = (Integer) ivDot.getTag(R.id.iv_dot);
        }
    }
}
