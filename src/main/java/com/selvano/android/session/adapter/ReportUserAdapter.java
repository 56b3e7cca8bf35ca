/*
 * Binds report-reason items into rows of the session_item_report layout. Each row shows the item's
 * content text and a checked or unchecked icon taken from its selected flag.
 */
package com.selvano.android.session.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.session.bean.ReposrUserItemModel;

public class ReportUserAdapter extends BaseQuickAdapter<ReposrUserItemModel, BaseViewHolder> {
    public ReportUserAdapter() {
        super(R.layout.session_item_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReposrUserItemModel item) {
        // Both text and icon are set on every bind because rows are recycled. Changing an item's
        // selected flag only shows after that row is bound again.
        helper.setText(R.id.txt_reason, item.getContent());
        ((ImageView) helper.getView(R.id.iv_check)).setImageResource(item.isSelected() ? R.drawable.icon_reason_checked : R.drawable.icon_reason_nochecked);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only defers to the base binding, which calls convert.
        super.onBindViewHolder(holder, position);
    }
}
