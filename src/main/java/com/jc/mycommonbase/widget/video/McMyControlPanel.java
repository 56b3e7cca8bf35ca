/*
 * Keeps the stock ControlPanel's behavior and adds two things. Playing, paused and completed
 * states are forwarded to an optional StatListener after the base class has handled them. The
 * fullscreen button opens a new VideoView with a McPublishControlPanel in sensor portrait, and
 * every other click goes to ControlPanel.onClick.
 */
package com.jc.mycommonbase.widget.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;

import org.zendevex.artplayer.VideoView;
import org.zendevex.artplayer.ui.ControlPanel;
import org.zendevex.artplayer.ui.R;

/**
 * 带播放状态回调的控制面板
 */
public class McMyControlPanel extends ControlPanel {
    /**
     * Optional; while it is null, state changes are handled by ControlPanel alone.
     */
    private StatListener mStatListener;
    public void setStatListener(StatListener statListener) {
        mStatListener = statListener;
    }


    /**
     * Only these three states are reported; idle, preparing, prepared and error go to the base
     * class without a callback.
     */
    public enum StateType {
        PLAYING,
        PAUSED,
        PLAY_COMPLETED
    }

    public McMyControlPanel(Context context) {
        super(context);
    }

    public McMyControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McMyControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResourceId() {
        return super.getResourceId();
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    /*************************************** 状态响应 ***************************************/

    @Override
    public void onStateError() {
      super.onStateError();
    }

    @Override
    public void onStateIdle() {
       super.onStateIdle();
    }

    @Override
    public void onStatePreparing() {
     super.onStatePreparing();
    }

    @Override
    public void onStatePrepared() {
       super.onStatePrepared();
    }

    @Override
    public void onStatePlaying() {
        // The listener is told after super has run, so the panel has already handled the playing
        // state.
        super.onStatePlaying();
        if(mStatListener != null){
            mStatListener.onStateListener(StateType.PLAYING);
        }
    }

    @Override
    public void onStatePaused() {
        super.onStatePaused();
        if(mStatListener != null){
            mStatListener.onStateListener(StateType.PAUSED);
        }
    }

    @Override
    public void onStatePlaybackCompleted() {
      super.onStatePlaybackCompleted();
        if(mStatListener != null){
            mStatListener.onStateListener(StateType.PLAY_COMPLETED);
        }
    }



    @Override
    public void onClick(View v) {
        // R is the library's R here, so this matches the fullscreen button id from the library's
        // layout.
        if (v.getId() == R.id.ivRight) {
            if(mTarget == null){
                return;
            }
            VideoView.WindowType windowType = mTarget.getWindowType();
            if(windowType != VideoView.WindowType.FULLSCREEN){
                // The new view is linked to the target as its parent and reuses its data source
                // and data; a target already in fullscreen ignores the press.
                VideoView controller = new VideoView(getContext());
                controller.setParentVideoView(mTarget);
                controller.setUp(mTarget.getDataSourceObject(),VideoView.WindowType.FULLSCREEN,mTarget.getData());
                McPublishControlPanel panel = new McPublishControlPanel(getContext());
                controller.setControlPanel(panel);
                controller.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }else {
            super.onClick(v);
        }

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface StatListener{

        void onStateListener(StateType stateType);
    }



}
