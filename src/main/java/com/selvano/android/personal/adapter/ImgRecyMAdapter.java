/*
 * Shows the icon of each MoreDetailsItem as an image row, loaded through GlideClient with
 * image_placeholder shown until the load finishes.
 */
package com.selvano.android.personal.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.MoreDetailsItem;
import com.selvano.android.widget.photo.GlideClient;

public class ImgRecyMAdapter extends BaseQuickAdapter<MoreDetailsItem, BaseViewHolder> {
    /**
     * The caller picks the layout, which must contain iv_more_details_item.
     */
    public ImgRecyMAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreDetailsItem item) {
        ImageView imageView = helper.getView(R.id.iv_more_details_item);


        GlideClient.loadWithTransition(imageView,item.getIcon(),R.drawable.image_placeholder);
    }
}
