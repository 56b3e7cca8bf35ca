/*
 * Feed row for link posts. It passes type 1 to CircleViewHolder and inflates the link layout,
 * which has an image and a title, into the stub. bindData loads the link image with Glide, sets
 * the title, and makes both the link layout and the inherited status text visible.
 */
package com.selvano.android.zfriendsycircle.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvano.android.R;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.mvp.presenter.CirclePresenter;

public class URLViewHolder extends CircleViewHolder {

    public LinearLayout linkLayout; //链接内容布局
    public ImageView linkImage; //链接图片
    public TextView linkTitleText; //链接标题

    public URLViewHolder(View view) {
        super(view, 1);
    }


    /**
     * A null stub throws IllegalArgumentException. The three link fields are set only when the
     * inflated tree contains ll_url.
     */
    @Override
    public void initViewStub(int position, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.layout_item_layout_type_one);
        View inflatedTree = viewStub.inflate();
        LinearLayout layout = inflatedTree.findViewById(R.id.ll_url);
        if (layout != null) {
            linkLayout = layout;
            linkImage =inflatedTree.findViewById(R.id.iv_url);
            linkTitleText =inflatedTree.findViewById(R.id.tv_url);
        }
    }

    /**
     * Runs the base binding first, then fills the link-specific views.
     */
    @Override
    public void bindData(CircleItem item, int position, CirclePresenter presenter) {
        super.bindData(item, position, presenter);
        String linkImgUrl = item.getLinkImg();
        String linkTitle = item.getLinkTitle();
        // Glide is tied to the holder's context, and the image loads asynchronously into
        // linkImage.
        Glide.with(context).load(linkImgUrl).into(linkImage);
        linkTitleText.setText(linkTitle);
        linkLayout.setVisibility(View.VISIBLE);

        // statusText comes from CircleViewHolder and is forced visible for every link post.
        statusText.setVisibility(View.VISIBLE);
    }
}
