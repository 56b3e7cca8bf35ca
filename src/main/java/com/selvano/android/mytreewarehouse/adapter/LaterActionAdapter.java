/*
 * Lists to-do items, each with a name, a description and an action button. The button logs a
 * tracking event titled with the item's name and then opens the item's click_action through
 * JumpWithScheme. When showDivider is set, each row's line is shown except the last row's.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jc.mycommonbase.commonutils.JumpWithScheme;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.ItemToDoBean;
import com.selvano.android.util.TrackUtil;

import java.util.HashMap;
import java.util.Map;

public class LaterActionAdapter extends BaseQuickAdapter<ItemToDoBean, BaseViewHolder> {
    private boolean showDivider;

    public LaterActionAdapter(boolean showDivider) {
        super(R.layout.item_later_action);
        this.showDivider = showDivider;
    }

    /**
     * Tracking runs before the jump, and both use the adapter's context.
     */
    private void openActionItem(ItemToDoBean item, View v) {
        Map params = new HashMap();
        params.put("title", item.getItem_name());
        TrackUtil.onEvent(mContext, "mc_gm_wait", "管苗代办事项点击", params);
        JumpWithScheme.getInstance().goToAc(mContext, item.getClick_action());
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemToDoBean item) {
        helper.setText(R.id.txt_item_name, item.getItem_name());
        helper.setText(R.id.txt_describe, item.getDescribe());
        helper.getView(R.id.btn_open_action_item).setOnClickListener(v ->
        {
            openActionItem(item, v);
        });
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // When showDivider is false, the line keeps the layout's visibility. With 4 items and the
        // flag on, positions 0 to 2 show it and position 3 hides it.
        if (showDivider) {
            if (position == getItemCount() - 1) {
                holder.getView(R.id.line).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.line).setVisibility(View.VISIBLE);
            }
        }
    }
}
