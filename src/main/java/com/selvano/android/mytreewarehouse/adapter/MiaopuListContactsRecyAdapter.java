/*
 * Lists one warehouse's contacts. convert writes the phone with its label, and onBindViewHolder
 * writes the name after the base class has bound the row.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.AddContactsBeans;

public class MiaopuListContactsRecyAdapter extends BaseQuickAdapter<AddContactsBeans, BaseViewHolder> {
    public MiaopuListContactsRecyAdapter() {
        super(R.layout.item_contact_info,null);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddContactsBeans item) {
        helper.setText(R.id.tv_contact_phone,"联系电话:  "+item.getValue());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //联系人 的赋值
        StringBuffer nameBuffer = new StringBuffer();
        // getData() is indexed with the raw adapter position, which matches the item only while no
        // header views are added.
        nameBuffer.append("联系人").append("：").append(getData().get(position).getName());
        TextView name = (TextView) holder.getView(R.id.tv_contact_name);
        name.setText(nameBuffer.toString());


    }
}
