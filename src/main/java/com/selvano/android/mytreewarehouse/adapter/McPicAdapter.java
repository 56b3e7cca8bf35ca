/*
 * Loads each image string into a grid cell through GlideUtils with file caching.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jc.mycommonbase.commonutils.GlideUtils;
import com.selvano.android.R;

public class McPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public McPicAdapter() {
        super(R.layout.item_image_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null item skips loading, so a recycled cell keeps its previous image.
        if (item != null) {
            GlideUtils.initImageWithFileCache(mContext, item, (ImageView) helper.getView(R.id.imageView));
        }
    }
}
