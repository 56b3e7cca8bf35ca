package com.selvano.android.mytreewarehouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.mytreewarehouse.bean.PeopleItemEntity;

/**
 * Same name and avatar binding as PeopleAdapter, with a different layout and without its first-row
 * visibility rule.
 */
public class PeopleItemAdapter extends BaseQuickAdapter<PeopleItemEntity, BaseViewHolder> {

    public PeopleItemAdapter() {
        super(2131493531);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PeopleItemEntity item) {
        helper.setText(2131300107, item.getName());
        SimpleDraweeView simpleDraweeView = helper.getView(2131297577);
        simpleDraweeView.setImageURI(item.getAvatar());
    }
}
