package com.selvano.android.mytreewarehouse.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.mytreewarehouse.bean.PeopleItemEntity;

public class PeopleAdapter extends BaseQuickAdapter<PeopleItemEntity, BaseViewHolder> {

    public PeopleAdapter() {
        super(2131493530);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PeopleItemEntity item) {
        helper.setText(2131300107, item.getName());
        SimpleDraweeView simpleDraweeView = helper.getView(2131297577);
        simpleDraweeView.setImageURI(item.getAvatar());
    }

    /**
     * Runs after super, so it overrides anything convert set on view 2131299940. That view is
     * hidden on the first row and shown on every later row. The empty-list branch hides it too.
     */
    @Override
    public void onBindViewHolder(com.chad.library.adapter.base.BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (getData().size() > 0) {
            if (position == 0) {
                holder.getView(2131299940).setVisibility(View.GONE);
            } else {
                holder.getView(2131299940).setVisibility(View.VISIBLE);
            }
        } else {
            holder.getView(2131299940).setVisibility(View.GONE);
        }
    }
}
