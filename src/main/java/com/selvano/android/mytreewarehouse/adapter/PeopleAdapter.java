/*
 * Binds people entries to a row layout with a name and an avatar, passing the avatar string
 * straight to SimpleDraweeView. After the normal binding, onBindViewHolder shows or hides one
 * extra view depending on the row's position.
 */
package com.selvano.android.mytreewarehouse.adapter;

import com.selvano.android.R;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.mytreewarehouse.bean.PeopleItemEntity;

public class PeopleAdapter extends BaseQuickAdapter<PeopleItemEntity, BaseViewHolder> {

    public PeopleAdapter() {
        super(R.layout.item_main_business_search);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PeopleItemEntity item) {
        helper.setText(R.id.label_text, item.getName());
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.order_image);
        simpleDraweeView.setImageURI(item.getAvatar());
    }

    @Override
    public void onBindViewHolder(com.chad.library.adapter.base.BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The view with that raw id is hidden on the first row and shown on every later row. With
        // no data at all, it is hidden.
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
