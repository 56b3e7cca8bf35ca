/*
 * Plays one video path on a TextureView once both the path is known and the surface texture
 * exists. start records the request; if the surface is missing, onSurfaceTextureAvailable runs it
 * when the surface arrives. Each start replaces any existing MediaPlayer, prepares the new one
 * asynchronously and reports prepared, started and stopped through the callback. stop, the end of
 * the video and a failed data source all free the player.
 */
package com.selvano.android.zfriendsycircle.widgets.videolist.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays one video on a TextureView with a MediaPlayer. Playback starts once both the path is set
 * and the surface is ready; the listener hears when it is prepared, started and stopped.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String videoPath;
    /**
     * Set by start and cleared only by stop. While it is true, a newly available surface starts
     * playback again from the beginning.
     */
    private boolean startRequested;
    private MediaPlayerCallback callback;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setMediaPlayerCallback(MediaPlayerCallback callback) {
        this.callback = callback;
    }

    public void setVideoPath(String path) {
        // Only stores the path; nothing plays until start.
        this.videoPath = path;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * Starts playing the video set by setVideoPath, as soon as the surface exists.
     */
    public void start() {
        startRequested = true;
        // With no surface or path yet, the request is kept and retried when a surface becomes
        // available.
        if (surface == null || videoPath == null) {
            return;
        }
        // Any previous player is freed first, so only one MediaPlayer exists at a time. release
        // alone sends no onStopped.
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
        } catch (IOException e) {
            // A bad path goes through stop, which frees the new player and reports onStopped.
            stop();
            return;
        }
        mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(mp -> {
            if (callback != null) {
                callback.onPrepared(mp);
            }
            // onPrepared is called before playback begins, and onStarted right after.
            mp.start();
            if (callback != null) {
                callback.onStarted();
            }
        });
        // When the video ends, stop clears the request and reports onStopped.
        mediaPlayer.setOnCompletionListener(mp -> stop());
        mediaPlayer.prepareAsync();
    }

    /**
     * Stops playback and frees the player.
     */
    public void stop() {
        startRequested = false;
        // onStopped is reported only when a player existed, so stopping an idle view is silent.
        if (mediaPlayer != null) {
            release();
            if (callback != null) {
                callback.onStopped();
            }
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (startRequested) {
            start();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is freed along with the surface, without onStopped and without clearing
        // startRequested.
        release();
        if (surface != null) {
            surface.release();
        }
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /**
     * Told how playback goes.
     */
    public interface MediaPlayerCallback {
        void onPrepared(MediaPlayer mp);

        void onStarted();

        void onStopped();
    }
}
