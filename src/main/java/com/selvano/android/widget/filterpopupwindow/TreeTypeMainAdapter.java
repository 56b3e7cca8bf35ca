/*
 * Adapts TreeType2SummaryListBean rows for a tree-type picker. Each row shows its type name, and
 * the selected row is marked by a different background color on its container.
 */
package com.selvano.android.widget.filterpopupwindow;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.bean.TreeType2SummaryListBean;

/**
 * 选择树类弹出层的树类adapter
 *
 */
public class TreeTypeMainAdapter extends BaseQuickAdapter<TreeType2SummaryListBean,BaseViewHolder> {
    private String defaultText = "";
    Context context;
    /**
     * Returning the position gives every row its own view type, so a view holder is only reused
     * for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public TreeTypeMainAdapter(Context context) {
        super(R.layout.item_of_tree_main);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TreeType2SummaryListBean bean) {
        TextView tv_base_city = (TextView) holder.getView(R.id.tv_base_city);
        RelativeLayout rl_content = (RelativeLayout) holder.getView(R.id.rl_content);
        tv_base_city.setText(bean.getType_name());
        // Selection is read from the bean, so a change to it only shows after the row is bound
        // again.
        if (bean.isSelected()) {
            rl_content.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            rl_content.setBackgroundColor(Color.parseColor("#f2f2f2"));
        }
    }
}
