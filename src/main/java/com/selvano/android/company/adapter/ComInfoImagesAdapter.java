/*
 * Shows each image string in a rounded ImageView through GlideClient.loadRounded, passing the
 * defaul_banner drawable and 4 as the call's other arguments.
 */
package com.selvano.android.company.adapter;

import com.selvano.android.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.widget.photo.GlideClient;

public class ComInfoImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ComInfoImagesAdapter() {
        super(R.layout.item_com_info_image_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPhoto = (ImageView) helper.getView(R.id.iv_photo);
        GlideClient.loadRounded(ivPhoto, item, R.drawable.defaul_banner, 4);
    }
}
