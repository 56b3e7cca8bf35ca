/*
 * Feed row for photo posts. It passes type 2 to CircleViewHolder and inflates the multi-image
 * layout into the stub. On each bind it fills the grid from the item's photo list. Tapping an
 * image opens the host activity's imageWatcher.
 */
package com.selvano.android.zfriendsycircle.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.selvano.android.R;
import com.selvano.android.zfriendsycircle.activity.FmainActivity;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.bean.PhotoInfo;
import com.selvano.android.zfriendsycircle.mvp.presenter.CirclePresenter;
import com.selvano.android.zfriendsycircle.widgets.MultiImageView;

import java.util.List;

public class ImageViewHolder extends CircleViewHolder {
    public MultiImageView multiImageView;   //多图组合


    public ImageViewHolder(View view) {
        super(view, 2);

    }

    /**
     * A null stub throws IllegalArgumentException. multiImageView is assigned only when the
     * inflated tree contains mv_item_layout.
     */
    @Override
    public void initViewStub(int position, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.layout_item_layout_type_two);
        View inflatedTree = viewStub.inflate();
        MultiImageView imgItem = inflatedTree.findViewById(R.id.mv_item_layout);
        if (imgItem != null) {
            multiImageView = imgItem;
        }

    }

    /**
     * A null or empty photo list hides the grid. Otherwise the list and a fresh click listener are
     * set, so a recycled holder opens the current item's images.
     */
    @Override
    public void bindData(CircleItem item, int position, CirclePresenter presenter) {
        super.bindData(item, position, presenter);
        List<PhotoInfo> imageList = item.getPhotos();
        if (imageList != null && imageList.size() > 0) {
            multiImageView.setVisibility(View.VISIBLE);
            multiImageView.setList(imageList);
            multiImageView.setOnItemClickListener((view, pos) -> onImageClick(item, view, pos));
        } else {
            multiImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Casts the context to FmainActivity and shows the tapped view, all of the grid's image views
     * and the item's bg_list_image list. Any exception, such as a ClassCastException in a
     * different host, is caught and printed, so the tap does nothing.
     */
    private void onImageClick(CircleItem item, View view, int pos) {



        try {
            ((FmainActivity)context).imageWatcher
                    .show((ImageView) view, multiImageView.imageViews, item.getBg_list_image());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
