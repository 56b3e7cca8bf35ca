/*
 * Binds each LocalMedia into a list row that shows a duration label and a cover image loaded
 * through Glide. Clicks on the picture view are routed to the adapter's item-child click listener.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jc.mycommonbase.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

public class MediaRecyAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public MediaRecyAdapter() {
        super(R.layout.activity_publish_seedlings_v3_fragment_image_recycler_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // A zero or negative duration sets an empty label, so a recycled row does not keep the
        // previous item's duration.
        helper.setText(R.id.tv_duration, item.getDuration() > 0 ? DateUtils.formatDurationTime(item.getDuration()) : "");
        // Crops the image to fill the cover, shows the default image while loading, and caches
        // both the source and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(helper.itemView.getContext())
                .load(item.getPath())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_cover));
        helper.addOnClickListener(R.id.picture);
    }
}
