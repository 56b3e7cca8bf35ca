/*
 * Shows a list of image sources, each loaded with Glide into a row's image view that has a
 * progress indicator and a delete control. Clicks on delete go to the adapter's child click
 * listener, where the row position identifies the image.
 */
package com.selvano.android.zbuy2sell.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;

public class McImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public McImgListAdapter() {
        super(R.layout.mc_image_list_item_layout);
    }


    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // The listener only hides the progress bar once the image is ready. Both callbacks return
        // false, so Glide still sets the result or error on the target itself; after a failure the
        // progress bar stays visible.
        Glide.with(mContext).load(item).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The progress bar id is taken from a separate module's R class.
                helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.GONE);
                return false;
            }
        }).into((ImageView) helper.getView(R.id.image));

        // The delete click is registered on every bind, so each recycled row forwards it.
        helper.addOnClickListener(R.id.delete);
    }
}
