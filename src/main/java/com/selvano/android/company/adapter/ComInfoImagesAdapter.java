package com.selvano.android.company.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.widget.photo.GlideClient;

/**
 * Each item is an image source string, shown through GlideClient.loadRounded with the placeholder
 * id and corner value given in convert.
 */
public class ComInfoImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ComInfoImagesAdapter() {
        super(2131493478);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPhoto = (ImageView) helper.getView(2131297722);
        GlideClient.loadRounded(ivPhoto, item, 2131231559, 4);
    }
}
