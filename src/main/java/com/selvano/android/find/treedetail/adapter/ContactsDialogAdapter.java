/*
 * Shows each contact as a row holding only its name. Registering the row container as a
 * child-click target sends taps to whatever item-child-click listener the owner sets, together
 * with the row's position, instead of handling them here.
 */
package com.selvano.android.find.treedetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.common.bean.ContactsListResponse;

import java.util.List;

public class ContactsDialogAdapter extends BaseQuickAdapter<ContactsListResponse.ContactListBean,BaseViewHolder> {
    public ContactsDialogAdapter(List<ContactsListResponse.ContactListBean> data) {
        super(R.layout.item_rv_contact_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsListResponse.ContactListBean item) {
        helper.setText(R.id.tv_contact_name,item.getName());
        helper.addOnClickListener(R.id.rlayout_contact_item);
    }
}
