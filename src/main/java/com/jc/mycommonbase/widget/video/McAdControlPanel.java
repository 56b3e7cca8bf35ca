/*
 * Extends the player's control panel so that three playback states (playing, paused and completed)
 * are reported to one optional listener after the base panel handles them. A click on ivRight is
 * handled here instead of by the base panel. It opens a new fullscreen VideoView, linked to the
 * current target, that plays the same source and data under a McPublishControlPanel. The remaining
 * overrides call the base implementation, except onStatePreparing.
 */
package com.jc.mycommonbase.widget.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;

import org.zendevex.artplayer.VideoView;
import org.zendevex.artplayer.ui.ControlPanel;
import org.zendevex.artplayer.ui.R;

public class McAdControlPanel extends ControlPanel {
    /**
     * Holds one listener, which each setStatListener call replaces; while it is null, state
     * changes are not reported.
     */
    private StatListener mStatListener;

    public enum StateType {
        PLAYING, PAUSED, PLAY_COMPLETED,
    }

    public interface StatListener {
        void onStateListener(StateType state);
    }

    public void setStatListener(StatListener statListener) {
        mStatListener = statListener;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected int getResourceId() {
        return super.getResourceId();
    }

    @Override
    public void onStateIdle() {
        super.onStateIdle();
    }

    /**
     * Empty and without a super call, so the base panel's preparing handling does not run.
     */
    @Override
    public void onStatePreparing() {
    }

    @Override
    public void onStatePrepared() {
        super.onStatePrepared();
    }

    @Override
    public void onStatePlaying() {
        // The listener is notified only after the base class has handled the state.
        super.onStatePlaying();
        if (mStatListener != null) {
            mStatListener.onStateListener(StateType.PLAYING);
        }
    }

    @Override
    public void onStatePaused() {
        super.onStatePaused();
        if (mStatListener != null) {
            mStatListener.onStateListener(StateType.PAUSED);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStatePlaybackCompleted() {
        super.onStatePlaybackCompleted();
        if (mStatListener != null) {
            mStatListener.onStateListener(StateType.PLAY_COMPLETED);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ivRight) {
            // With no attached target there is no video to copy, so the click is ignored.
            if (mTarget == null) {
                return;
            }
            // When the target is already fullscreen, the click does nothing and does not reach the
            // base handler.
            if (mTarget.getWindowType() != VideoView.WindowType.FULLSCREEN) {
                // open a fullscreen copy of the current video with the publish control panel
                VideoView vv = new VideoView(getContext());
                vv.setParentVideoView(mTarget);
                vv.setUp(mTarget.getDataSourceObject()
                        , VideoView.WindowType.FULLSCREEN, mTarget.getData());
                // The fullscreen copy is not given this panel's listener, so its state changes are
                // not reported through mStatListener.
                vv.setControlPanel(new McPublishControlPanel(getContext()));
                vv.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        } else {
            // Any other view id falls back to the base click handling.
            super.onClick(v);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public McAdControlPanel(Context context) {
        super(context);
    }

    public McAdControlPanel( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public McAdControlPanel( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
