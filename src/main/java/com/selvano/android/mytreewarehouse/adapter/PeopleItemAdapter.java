/*
 * Binds each people entry's name and avatar into a grid item layout, passing the avatar string
 * straight to SimpleDraweeView. Unlike PeopleAdapter, it has no per-position view switching.
 */
package com.selvano.android.mytreewarehouse.adapter;

import com.selvano.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.mytreewarehouse.bean.PeopleItemEntity;

public class PeopleItemAdapter extends BaseQuickAdapter<PeopleItemEntity, BaseViewHolder> {

    public PeopleItemAdapter() {
        super(R.layout.item_main_city_gridview);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PeopleItemEntity item) {
        helper.setText(R.id.label_text, item.getName());
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.order_image);
        simpleDraweeView.setImageURI(item.getAvatar());
    }
}
