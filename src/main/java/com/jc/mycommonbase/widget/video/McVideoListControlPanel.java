package com.jc.mycommonbase.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.jc.mycommonbase.R;

import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.ui.ControlPanel;

/**
 * 视频列表的控制面板
 * Remembers how far its video has played and continues from there when it is played again, and
 * tells a listener when the video has played to the end (for playing the next one).
 */
public class McVideoListControlPanel extends ControlPanel {

    /**
     * The playback position in milliseconds to continue from; 0 starts from the beginning.
     */
    public long curPosition = 0L;

    private StatListener mStatListener;

    /**
     * Hears that the video played to the end.
     */
    public interface StatListener {
        void onPlayCompleted();
    }

    public McVideoListControlPanel(Context context) {
        super(context);
    }

    public McVideoListControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McVideoListControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds one listener; a later call replaces it and null stops the notifications.
     */
    public void setStatListener(StatListener statListener) {
        mStatListener = statListener;
    }

    @Override
    protected int getResourceId() {
        return R.layout.mc_video_list_control_panel;
    }

    @Override
    public void onStatePrepared() {
        super.onStatePrepared();
        if (curPosition > 0) {
            MediaPlayerManager.instance().seekTo(curPosition);
        }
    }

    @Override
    public void onProgressUpdate(int progress, long position, long duration) {
        super.onProgressUpdate(progress, position, duration);
        curPosition = position;
    }

    @Override
    public void onStatePlaybackCompleted() {
        super.onStatePlaybackCompleted();
        // A finished video starts from the beginning next time.
        curPosition = 0L;
        if (mStatListener != null) {
            mStatListener.onPlayCompleted();
        }
    }
}
