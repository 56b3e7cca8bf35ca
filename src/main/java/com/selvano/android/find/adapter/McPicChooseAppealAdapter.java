/*
 * Shows the media picked for an appeal form. Two sentinel paths, "add_pic" and "add_video", stand
 * for add buttons instead of real files. convert sets the marker label from the constructor flag,
 * draws a static icon for sentinel cells, and otherwise loads the path through Glide with the mask
 * and progress bar visible. For http paths, the load listener hides the progress bar once the
 * image is ready and shows the video marker according to the choose model. Clicks on the mask of
 * media cells are registered as child clicks for the adapter's listener.
 */
package com.selvano.android.find.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.R;
import com.selvano.android.util.UiUtil;

public class McPicChooseAppealAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    /**
     * Fixed at construction and applied to every cell, so all markers are either shown or hidden
     * together.
     */
    private boolean hideMarker;

    public McPicChooseAppealAdapter(boolean hideMarker, int layoutResId) {
        super(layoutResId);
        this.hideMarker = hideMarker;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LocalMedia item) {
        if (hideMarker) {
            helper.getView(R.id.tvMarker).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvMarker).setVisibility(View.VISIBLE);
        }
        // Matching is done on the path string alone, so any item whose path equals a sentinel is
        // drawn as an add button.
        if ("add_pic".equals(item.getPath())) {
            helper.setImageResource(R.id.ivPic, R.drawable.ims_image);
            // In BaseViewHolder, setGone(id, false) sets GONE. Add cells hide the mask, progress
            // bar and video marker because a recycled holder may still show them from an earlier
            // media cell.
            helper.setGone(R.id.ivMask, false);
            helper.setGone(com.netease.nim.uikit.R.id.progressBar, false);
            helper.setGone(R.id.ivVideoMarker, false);
        } else if ("add_video".equals(item.getPath())) {
            helper.setImageResource(R.id.ivPic, R.drawable.ims_video);
            helper.setGone(R.id.ivMask, false);
            helper.setGone(com.netease.nim.uikit.R.id.progressBar, false);
            helper.setGone(R.id.ivVideoMarker, false);
        } else {
            // The mask and progress bar are shown before the load starts. Only the http branch of
            // the listener hides the progress bar again.
            helper.getView(R.id.ivMask).setVisibility(View.VISIBLE);
            helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.VISIBLE);
            // frame(1L) asks Glide for the frame at 1 microsecond, so a video path yields a still
            // thumbnail. The image is center-cropped with 4dp rounded corners, and animation is
            // turned off.
            Glide.with(mContext)
                    .load(item.getPath())
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .frame(1L)
                            .transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(4)))
                            .placeholder(R.drawable.default_1_bg_ph))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its normal failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (item.getPath().startsWith("http")) {
                                helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.GONE);
                                // mime type 2 marks a video
                                if (item.getChooseModel() == 2)
                                    helper.setVisible(R.id.ivVideoMarker, true);
                                else helper.setGone(R.id.ivVideoMarker, false);
                            }
                            // Returning false lets Glide set the loaded drawable on the ImageView
                            // itself.
                            return false;
                        }
                    })
                    .into(((ImageView) helper.getView(R.id.ivPic)));

            // Only media cells register the mask click; add cells never add it.
            helper.addOnClickListener(R.id.ivMask);
        }
    }
}
