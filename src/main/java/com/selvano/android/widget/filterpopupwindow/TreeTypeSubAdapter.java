/*
 * Binds TreeTypeSubItemModel entries to the rows of a tree-type sub list. Each row shows its name,
 * and the item's selected flag toggles a check icon and switches the colors of the name and
 * counter text.
 */
package com.selvano.android.widget.filterpopupwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.bean.TreeTypeSubItemModel;

public class TreeTypeSubAdapter extends BaseQuickAdapter<TreeTypeSubItemModel, BaseViewHolder> {
    Context context;
    public TreeTypeSubAdapter(Context context) {
        super(R.layout.item_of_tree_sub);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TreeTypeSubItemModel data) {
        TextView tv_treetype_txt = (TextView) holder.getView(R.id.tv_treetype_txt);
        // The counter view is only recolored here; this adapter never sets its text.
        TextView item_counter = (TextView) holder.getView(R.id.item_counter);
        tv_treetype_txt.setText(data.getType_name());
        ImageView iv_treetype_sel_status = (ImageView) holder.getView(R.id.iv_treetype_sel_status);
        // GONE rather than INVISIBLE frees the icon's space when the item is unselected. Both
        // branches set every styled view, because a recycled holder keeps whatever state it was
        // last given.
        if (data.isSelected()){
            iv_treetype_sel_status.setVisibility(View.VISIBLE);
            tv_treetype_txt.setTextColor(Color.parseColor("#00ae66"));
            item_counter.setTextColor(Color.parseColor("#00ae66"));
        }else{
            iv_treetype_sel_status.setVisibility(View.GONE);
            tv_treetype_txt.setTextColor(Color.parseColor("#333333"));
            item_counter.setTextColor(Color.parseColor("#333333"));
        }
    }

}
