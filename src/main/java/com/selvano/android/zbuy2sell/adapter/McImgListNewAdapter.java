/*
 * Shows a list of image sources in rows of the newer item layout, loading each with Glide. A
 * loading view is hidden once the image is ready, and one child view forwards clicks to the
 * adapter's child click listener. Views are referenced by literal resource ids.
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

public class McImgListNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public McImgListNewAdapter() {
        super(R.layout.mc_image_list_new_item_layout);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // Both callbacks return false, so Glide still applies the result or error to the target;
        // the loading view is hidden only on success.
        Glide.with(mContext).load(item).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // This literal-id view is hidden only when the resource is ready, so after a
                // failed load it stays visible.
                helper.getView(2131299042).setVisibility(View.GONE);
                return false;
            }
        }).into((ImageView) helper.getView(2131297869));
        // Clicks on this child reach the child click listener, where the position identifies which
        // image was tapped.
        helper.addOnClickListener(2131297745);
    }
}
