// Stand-in for ArtPlayer's VideoView (org.zendevex.artplayer; the library is renamed and not
// served): the view a video plays in, with its control panel.
package org.zendevex.artplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A video's place on screen: a picture surface under a control panel. A view plays through
 * the shared {@link MediaPlayerManager}; only one view (the current one) plays at a time. A
 * full-screen copy of a view is a second VideoView with the first as its parent, laid over the
 * whole screen by {@link #startFullscreen(int)} and closed by {@link #exitFullscreen()}, which
 * hands playback back to the parent.
 */
public class VideoView extends FrameLayout {

    /**
     * Where a view shows.
     */
    public enum WindowType {
        NORMAL, FULLSCREEN, TINY
    }

    private Object dataSource;
    private Object data;
    private WindowType windowType = WindowType.NORMAL;
    private AbsControlPanel controlPanel;
    private VideoView parentVideoView;
    private OnWindowDetachedListener windowDetachedListener;
    private TextureView textureView;
    private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /** Sets the source (a URL or file path) of a normal view. */
    public void setUp(String url) {
        setUp(url, WindowType.NORMAL, null);
    }

    /** Sets the source, where the view shows, and any caller data to carry along. */
    public void setUp(Object dataSource, WindowType windowType, Object data) {
        this.dataSource = dataSource;
        this.windowType = windowType == null ? WindowType.NORMAL : windowType;
        this.data = data;
    }

    public Object getDataSourceObject() {
        return dataSource;
    }

    public Object getData() {
        return data;
    }

    public WindowType getWindowType() {
        return windowType;
    }

    /** Puts the panel over this view, taking it from any view that showed it before. */
    public void setControlPanel(AbsControlPanel panel) {
        if (controlPanel != null && controlPanel != panel && controlPanel.getParent() == this) {
            removeView(controlPanel);
        }
        controlPanel = panel;
        if (panel == null) {
            return;
        }
        if (panel.getParent() instanceof ViewGroup && panel.getParent() != this) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        if (panel.getParent() == null) {
            addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        panel.mTarget = this;
        if (isCurrentPlaying()) {
            MediaPlayerManager.instance().switchTo(this);
        } else {
            panel.onStateIdle();
        }
    }

    public AbsControlPanel getControlPanel() {
        return controlPanel;
    }

    public void setParentVideoView(VideoView parent) {
        this.parentVideoView = parent;
    }

    public VideoView getParentVideoView() {
        return parentVideoView;
    }

    public void setOnWindowDetachedListener(OnWindowDetachedListener listener) {
        this.windowDetachedListener = listener;
    }

    /** True when this view is the one the shared player plays into. */
    public boolean isCurrentPlaying() {
        return MediaPlayerManager.instance().getCurrentVideoView() == this;
    }

    /** Starts (or resumes) playing this view's source. */
    public void start() {
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (isCurrentPlaying()) {
            MediaPlayerManager.PlayerState state = manager.getPlayerState();
            if (state == MediaPlayerManager.PlayerState.PAUSED
                    || state == MediaPlayerManager.PlayerState.PLAYBACK_COMPLETED) {
                manager.resume();
                return;
            }
            if (state == MediaPlayerManager.PlayerState.PLAYING
                    || state == MediaPlayerManager.PlayerState.PREPARING
                    || state == MediaPlayerManager.PlayerState.PREPARED) {
                return;
            }
        }
        manager.play(this);
    }

    /** Pauses this view's playback. */
    public void pause() {
        if (isCurrentPlaying()) {
            MediaPlayerManager.instance().pause();
        }
    }

    /**
     * Lays this view over the whole screen of its activity, asks for the screen orientation
     * (an ActivityInfo.SCREEN_ORIENTATION_ value) and, when the parent view was playing, goes on
     * playing here.
     */
    public void startFullscreen(int screenOrientation) {
        Activity activity = Utils.activityOf(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        windowType = WindowType.FULLSCREEN;
        savedOrientation = activity.getRequestedOrientation();
        content.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        Utils.setRequestedOrientation(activity, screenOrientation);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (parentVideoView != null && parentVideoView.isCurrentPlaying()) {
            MediaPlayerManager.instance().switchTo(this);
        }
        if (controlPanel != null) {
            controlPanel.onEnterSecondScreen();
        }
    }

    /** Closes a full-screen view; does nothing for other views. */
    public void exitFullscreen() {
        if (windowType == WindowType.FULLSCREEN) {
            leaveSecondScreen();
        }
    }

    /** Closes a tiny view; does nothing for other views. */
    public void exitTinyWindow() {
        if (windowType == WindowType.TINY) {
            leaveSecondScreen();
        }
    }

    private void leaveSecondScreen() {
        Activity activity = Utils.activityOf(getContext());
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            Utils.setRequestedOrientation(activity, savedOrientation);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (parentVideoView != null) {
            if (controlPanel != null && parentVideoView.getControlPanel() == controlPanel) {
                parentVideoView.setControlPanel(controlPanel);
            }
            if (isCurrentPlaying()) {
                manager.switchTo(parentVideoView);
            }
            if (parentVideoView.getControlPanel() != null) {
                parentVideoView.getControlPanel().onExitSecondScreen();
            }
        } else if (isCurrentPlaying()) {
            manager.releasePlayerAndView(getContext());
        }
        if (windowDetachedListener != null) {
            windowDetachedListener.onDetached(this);
        }
    }

    /** Adds the picture surface under the panel and returns it. */
    TextureView attachPicture() {
        if (textureView == null) {
            textureView = new TextureView(getContext());
        }
        if (textureView.getParent() == null) {
            addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        return textureView;
    }

    /** Takes the picture surface away. */
    void detachPicture() {
        if (textureView != null && textureView.getParent() == this) {
            removeView(textureView);
        }
    }

    /** Fits a picture of the given size into the view as the scale type says. */
    void applyScale(int videoWidth, int videoHeight, ScaleType scaleType) {
        if (textureView == null) {
            return;
        }
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            textureView.setTransform(null);
            return;
        }
        float fit = Math.min((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
        float fill = Math.max((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
        float scale = scaleType == ScaleType.SCALE_CENTER_CROP ? fill : fit;
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight,
                viewWidth / 2f, viewHeight / 2f);
        textureView.setTransform(matrix);
    }
}
