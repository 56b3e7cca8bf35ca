package com.selvano.android.zfriendsycircle.widgets.videolist.model;

import android.media.MediaPlayer;

import com.selvano.android.zfriendsycircle.widgets.videolist.widget.TextureVideoView;

/**
 * A list row that can play a video: it hands out its video view and is told how playback goes.
 */
public interface VideoLoadMvpView {

    TextureVideoView getVideoView();

    void onVideoUrlReady(String videoPath);

    void onVideoStart();

    void onVideoPrepared(MediaPlayer mp);

    void onVideoStop();
}
