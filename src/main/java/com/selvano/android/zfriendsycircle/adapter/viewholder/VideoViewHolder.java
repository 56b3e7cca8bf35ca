/*
 * Feed row for video posts. It passes type 3 to CircleViewHolder and inflates the video layout
 * into the stub. On bind it hands the video URL, cover image URL and adapter position to
 * CircleVideoView. It records the position that the view reports back when play is clicked.
 */
package com.selvano.android.zfriendsycircle.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.selvano.android.R;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.mvp.presenter.CirclePresenter;
import com.selvano.android.zfriendsycircle.widgets.CircleVideoView;

public class VideoViewHolder extends CircleViewHolder {
    public CircleVideoView videoView;   //视频播放控件
    /**
     * Written only by the play-click callback, with the position that CircleVideoView reports.
     */
    private int videoPosition;  //当前播放视频的位置
    public VideoViewHolder(View view) {
        super(view,3);
    }
    /**
     * A null stub throws IllegalArgumentException. videoView is assigned only when the inflated
     * tree contains moji_view.
     */
    @Override
    public void initViewStub(int position, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.layout_item_layout_type_three);
        View inflatedTree = viewStub.inflate();
        CircleVideoView imgItem = inflatedTree.findViewById(R.id.moji_view);
        if (imgItem != null) {
            videoView = imgItem;
        }
    }
    @Override
    public void bindData(CircleItem item, int position, CirclePresenter presenter) {
        super.bindData(item, position, presenter);
        videoView.setVideoUrl(item.getVideoUrl());
        videoView.setVideoImgUrl(item.getVideoImgUrl());
        // The adapter position is handed to the view so it can pass it back through
        // OnPlayClickListener.
        videoView.setPostion(position);
        // Replaced on every bind, so a recycled holder reports the position of its current
        // binding.
        videoView.setOnPlayClickListener(new CircleVideoView.OnPlayClickListener() {
            @Override
            public void onPlayClick(int position) {
                videoPosition = position;
            }
        });
    }
}
