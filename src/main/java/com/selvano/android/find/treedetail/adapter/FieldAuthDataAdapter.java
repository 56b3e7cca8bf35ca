/*
 * Shows field-authorization requirement entries as numbered rows with a title and content. The
 * number is 1-based and taken from the holder's adapter position, so the first row shows 1. A
 * NO_POSITION value of -1 would show 0.
 */
package com.selvano.android.find.treedetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.bean.FieldAuthDataBean;

public class FieldAuthDataAdapter extends BaseQuickAdapter<FieldAuthDataBean,BaseViewHolder> {
    public FieldAuthDataAdapter() {
        super(R.layout.item_rv_field_auth_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FieldAuthDataBean item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_sort_num,String.valueOf(position+1));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getContent());
    }
}
