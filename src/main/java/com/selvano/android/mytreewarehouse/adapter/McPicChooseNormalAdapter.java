/*
 * Shows a grid of images from string paths or URLs, with behaviour set by the mode given to the
 * constructor. convert loads each picture with Glide behind a spinner. onBindViewHolder resizes
 * cells in mode 4, shows a camera tag on the first cell in mode 1 and attaches a row click
 * handler. In modes 3 and 4 a click opens an in-place image viewer over all items; in any other
 * mode it starts TicketCoverActivity with the full list and the tapped position.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.treeshoppingmanage.adapter.ImgOrderAdapter;
import com.selvano.android.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class McPicChooseNormalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Read in convert and on every bind: 1 gives the orange add background and the first-cell
     * camera tag, 3 and 4 open the image viewer, and 4 also fixes the cell size.
     */
    int mode;

    public McPicChooseNormalAdapter(int mode) {
        super(R.layout.item_iv_normal);
        this.mode = mode;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Replaces the grid's span lookup so every position, including any header or footer rows,
        // takes exactly one column; a layout manager that is not a grid is left as it is.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) manager;
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    return 1;
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.VISIBLE);
        // The current drawable serves as placeholder, so a recycled cell shows its previous
        // picture until the new one arrives rather than flashing empty.
        Glide.with(mContext).load(item).apply(new RequestOptions().dontAnimate()
                .placeholder(((ImageView)helper. getView(R.id.sdv_pic_contain)).getDrawable()))
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false so Glide still sets the loaded or error drawable
                    // itself; the spinner is only cleared for items starting with "http".
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (item.startsWith("http")) {
                            helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.GONE);
                        }
                        return false;
                    }
                }).into((ImageView)helper. getView(R.id.sdv_pic_contain));
        helper.addOnClickListener(R.id.iv_drug_delate);

        // Mode 1 selects the orange add background and every other mode the default.
        helper.getView(R.id.tv_click_addDrug).setBackgroundResource(mode == 1 ? R.drawable.bg_add_drug_ff8902 : R.drawable.bg_add_drug);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // In mode 4 the width and height on the picture's existing layout params are both set to
        // 106dp, converted to pixels.
        ImageView iv_img_order = (ImageView) holder.getView(R.id.sdv_pic_contain);
        if (iv_img_order != null && mode == 4) {
            iv_img_order.getLayoutParams().width = UiUtil.dp2px(106);
            iv_img_order.getLayoutParams().height = UiUtil.dp2px(106);
        }

        // A fresh copy of the data is built on every bind and captured by the click listener, so
        // the viewer shows the list as it was when this row was last bound.
        List<String> photoList = new ArrayList();
        for (String photoUrl : getData()) {
                photoList.add(photoUrl);
        }

        // The listener captures this bind's position, so correct clicks depend on rows being
        // rebound after items move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mode == 3 || mode == 4) {
                    // The viewer opens at this row's position within photoList, uses this row's
                    // picture as the transition source and loads images through
                    // ImgOrderAdapter.ImageLoader.
                    new XPopup.Builder(holder.itemView.getContext())
                            .asImageViewer(iv_img_order,
                                    position,
                                    photoList,
                                    new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            // The transition source is the picture of the row at
                                            // the viewer index, looked up by adapter position; it
                                            // is null when that row is not laid out.
                                            RecyclerView rv = (RecyclerView) holder.itemView.getParent();
                                            // The header count is added because the viewer index
                                            // counts only data items, while the layout manager
                                            // works in adapter positions; with one header, picture
                                            // 2 sits at adapter position 3.
                                            View itemView = rv.getLayoutManager() == null ? null : rv.getLayoutManager().findViewByPosition(position + getHeaderLayoutCount());
                                            popupView.updateSrcView(itemView == null ? null : (ImageView) itemView.findViewById(R.id.sdv_pic_contain));
                                        }
                                    },
                                    new ImgOrderAdapter.ImageLoader()
                            )
                            .show();
                } else {
                    // Positions at or past the end of the data list, such as footer rows, start
                    // nothing.
                    if (position < getData().size()) {
                        Intent intent = new Intent(mContext, TicketCoverActivity.class);
                        // The data is copied into an ArrayList so it can travel as a serializable
                        // extra; isDelete is always false from this adapter.
                        intent.putExtra("data", new ArrayList<>(getData()));
                        intent.putExtra("position", position);
                        intent.putExtra("isDelete", false);
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        // The camera tag appears only on the first cell in mode 1, and the null check covers
        // layouts without that view.
        if (holder.getView(R.id.camera_tag) != null) {
            if (position == 0 && mode == 1) {
                holder.getView(R.id.camera_tag).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.camera_tag).setVisibility(View.GONE);
            }
        }
    }
}
