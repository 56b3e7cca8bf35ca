/*
 * Binds a draggable grid of picture slots where each item is an image path or URL, and an empty
 * string marks the add slot. convert swaps the add button for a rounded, center-cropped picture
 * with delete and camera markers. onBindViewHolder then decides whether the first cell shows the
 * camera tag. The package-level fields viewType, maxCount and selectedCount are read on every
 * bind, so the owner sets them and rebinds rows for a change to appear.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.util.UiUtil;

public class McPicChooseNewAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    private Context context;
    int viewType;
    int maxCount;
    int selectedCount;

    /**
     * Passes layout id 0 and a null list to the base class; being protected, it can only be called
     * from subclasses or this package.
     */
    protected McPicChooseNewAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (TextUtils.isEmpty(item)) {
            helper.setGone(R.id.sdv_pic_contain, false);
            helper.setVisible(R.id.ib_pic_add, true);
        } else {
            helper.setVisible(R.id.sdv_pic_contain, true);
            helper.setGone(R.id.ib_pic_add, false);
            // Every filled cell shows the camera marker once three or more pictures are selected;
            // selectedCount 2 hides it and 3 shows it.
            if (selectedCount >= 3) {
                helper.getView(R.id.iv_pic_camera).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_pic_camera).setVisibility(View.GONE);
            }
            helper.setVisible(R.id.iv_drug_delate, true);
            helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.VISIBLE);
            // The placeholder is the drawable already in the view, so a recycled cell keeps its
            // old picture instead of going blank while the new one loads. CenterCrop runs before
            // RoundedCorners, so the 8dp corners are cut on the cropped image.
            Glide.with(helper.itemView.getContext()).load(item).apply(new RequestOptions().dontAnimate()
                    .placeholder(((ImageView)helper. getView(R.id.sdv_pic_contain)).getDrawable())
                    .transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(8)))).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false from both callbacks lets Glide go on to put the result or
                    // the error drawable into the target itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Only items starting with "http" hide the spinner once the picture is ready.
                    if (item.startsWith("http")) {
                        helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.GONE);
                    }
                    return false;
                }
            }).into((ImageView)helper. getView(R.id.sdv_pic_contain));
            helper.addOnClickListener(R.id.iv_drug_delate);

            // viewType 1 picks the orange add background; any other value picks the default one.
            helper.getView(R.id.tv_click_addDrug).setBackgroundResource(viewType == 1 ? R.drawable.bg_add_drug_ff8902 : R.drawable.bg_add_drug);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The tag view may be missing from the row layout, hence the null check. Position 0 with
        // viewType 1, selectedCount 0 and maxCount 5 shows the tag, while selectedCount 1 or
        // maxCount 8 hides it.
        if (holder.getView(R.id.camera_tag) != null) {
            if (position == 0 && viewType == 1) {

                // 证件类已上传证件后以及选满8张 其余情况显示
                if (selectedCount != 0 || maxCount >= 8) {
                    holder.getView(R.id.camera_tag).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.camera_tag).setVisibility(View.VISIBLE);
                }
            } else {
                holder.getView(R.id.camera_tag).setVisibility(View.GONE);
            }
        }
    }
}
