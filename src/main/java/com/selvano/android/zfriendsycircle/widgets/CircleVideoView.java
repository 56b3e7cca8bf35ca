/*
 * Stacks three children in one FrameLayout: the TextureVideoView at the bottom, the preview image
 * over it, and a centred play button on top. Tapping the button starts the video if a URL was set
 * and reports the stored position to the listener. The player's started and stopped callbacks hide
 * and show the preview and button, so the picture covers the video whenever it is not playing.
 * setVideoUrl stops any current playback before loading the new path, so a reused view can be
 * bound to another post.
 */
package com.selvano.android.zfriendsycircle.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvano.android.zfriendsycircle.widgets.videolist.widget.TextureVideoView;

/**
 * The video of a post: its preview picture with a play button; a tap plays the video in place and
 * tells the listener the post's position.
 */
public class CircleVideoView extends FrameLayout {

    private final TextureVideoView videoView;
    private final ImageView previewImage;
    private final TextView playButton;
    private String videoUrl;
    private int position;
    private OnPlayClickListener onPlayClickListener;

    public CircleVideoView(Context context) {
        this(context, null);
    }

    public CircleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TextureVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        previewImage = new ImageView(context);
        previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added after videoView, so it draws on top and hides the video surface until playback
        // starts.
        addView(previewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playButton = new TextView(context);
        playButton.setText("\u25B6");
        playButton.setTextColor(Color.WHITE);
        playButton.setTextSize(36);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        playButton.setOnClickListener(this::play);
        // onPrepared does nothing; the overlay reacts only to the start and stop callbacks.
        videoView.setMediaPlayerCallback(new TextureVideoView.MediaPlayerCallback() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
            }

            @Override
            public void onStarted() {
                previewImage.setVisibility(GONE);
                playButton.setVisibility(GONE);
            }

            @Override
            public void onStopped() {
                previewImage.setVisibility(VISIBLE);
                playButton.setVisibility(VISIBLE);
            }
        });
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        // Stops first, so a reused view does not keep playing the previous post's video.
        videoView.stop();
        videoView.setVideoPath(videoUrl);
    }

    public void setVideoImgUrl(String videoImgUrl) {
        Glide.with(getContext()).load(videoImgUrl).into(previewImage);
    }

    /**
     * The position of the post this view shows, reported back on a play tap.
     */
    public void setPostion(int position) {
        this.position = position;
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onPlayClickListener = listener;
    }

    public TextureVideoView getVideoView() {
        return videoView;
    }

    private void play(View v) {
        // With no URL there is nothing to play, so the tap is ignored and the listener is not
        // told.
        if (videoUrl == null) {
            return;
        }
        videoView.start();
        if (onPlayClickListener != null) {
            onPlayClickListener.onPlayClick(position);
        }
    }

    /**
     * Told the position of the post whose video was started.
     */
    public interface OnPlayClickListener {
        void onPlayClick(int position);
    }
}
