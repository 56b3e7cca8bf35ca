// Stand-in for ArtPlayer's MediaPlayerManager (org.zendevex.artplayer; the library is renamed and
// not served): the one player all VideoViews share.
package org.zendevex.artplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.zendevex.artplayer.exo.ExoPlayer;

/**
 * Owns the one {@link ExoPlayer} and the {@link VideoView} it plays into (the current view),
 * keeps the player state and reports it, with progress while playing, to the current view's
 * control panel. Methods run on the main thread.
 */
public class MediaPlayerManager {

    /**
     * What the shared player is doing.
     */
    public enum PlayerState {
        IDLE, PREPARING, PREPARED, PLAYING, PAUSED, PLAYBACK_COMPLETED, ERROR
    }

    private static final long PROGRESS_INTERVAL = 300;
    private static MediaPlayerManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OrientationEventManager orientationManager = new OrientationEventManager();
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            reportProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };
    private ExoPlayer player;
    private VideoView current;
    private PlayerState state = PlayerState.IDLE;
    private boolean mute;
    private boolean looping;
    private ScaleType scaleType = ScaleType.DEFAULT;
    private int videoWidth;
    private int videoHeight;

    private MediaPlayerManager() {
    }

    public static synchronized MediaPlayerManager instance() {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    /** Uses this player from now on; the one before is released. */
    public void setMediaPlayer(ExoPlayer mediaPlayer) {
        if (player != null && player != mediaPlayer) {
            player.release();
            if (state != PlayerState.IDLE) {
                setState(PlayerState.IDLE);
            }
        }
        player = mediaPlayer;
        bindPlayer();
    }

    /** Mutes (true) or unmutes the sound. */
    public void setMute(boolean mute) {
        this.mute = mute;
        if (player != null) {
            player.setVolume(mute ? 0f : 1f);
        }
    }

    /** True while the sound is muted. */
    public boolean isMute() {
        return mute;
    }

    /** Plays the source again from the start when it ends (true). */
    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    /** How the picture fills the current view. */
    public void setScreenScale(ScaleType scaleType) {
        this.scaleType = scaleType == null ? ScaleType.DEFAULT : scaleType;
        if (current != null) {
            current.applyScale(videoWidth, videoHeight, this.scaleType);
        }
    }

    /** The view the player plays into, or null. */
    public VideoView getCurrentVideoView() {
        return current;
    }

    /** The player state. */
    public PlayerState getPlayerState() {
        return state;
    }

    /** True while playing. */
    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    /** The source's length in milliseconds; 0 while unknown. */
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    /** Jumps to a position in milliseconds. */
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
            reportProgress();
        }
    }

    /** Stops the progress reports (while the user drags the seek bar). */
    public void cancelProgressTimer() {
        handler.removeCallbacks(progressTask);
    }

    /** Starts the progress reports again. */
    public void startProgressTimer() {
        handler.removeCallbacks(progressTask);
        if (state == PlayerState.PLAYING) {
            handler.post(progressTask);
        }
    }

    /** Pauses playback. */
    public void pause() {
        if (player != null && state == PlayerState.PLAYING) {
            player.pause();
            setState(PlayerState.PAUSED);
        }
    }

    /**
     * Back press: closes a full-screen or tiny current view and returns true; false when there
     * is none, so the screen handles Back itself.
     */
    public boolean backPress() {
        if (current != null) {
            if (current.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                current.exitFullscreen();
                return true;
            }
            if (current.getWindowType() == VideoView.WindowType.TINY) {
                current.exitTinyWindow();
                return true;
            }
        }
        return false;
    }

    /** Stops playback and lets go of the current view when it belongs to this context's screen. */
    public void releasePlayerAndView(Context context) {
        if (current == null) {
            return;
        }
        Activity screen = Utils.activityOf(context);
        if (screen != null && Utils.activityOf(current.getContext()) != screen) {
            return;
        }
        VideoView view = current;
        releasePlayer();
        view.detachPicture();
        current = null;
        if (view.getControlPanel() != null) {
            view.getControlPanel().onStateIdle();
        }
    }

    /** Turns full screen on and off as the device is tilted, from now on. */
    public void bindOrientationManager(Context context) {
        orientationManager.orientationEnable(context, new OrientationChangeListener());
    }

    /** Stops following the device's tilt. */
    public void unbindOrientationManager() {
        orientationManager.orientationDisable();
    }

    /** Makes the view current and starts its source from the beginning. */
    void play(VideoView view) {
        if (current != null && current != view) {
            VideoView old = current;
            releasePlayer();
            old.detachPicture();
            if (old.getControlPanel() != null) {
                old.getControlPanel().onStateIdle();
            }
        }
        current = view;
        if (player == null) {
            player = new ExoPlayer(view.getContext());
        }
        bindPlayer();
        videoWidth = 0;
        videoHeight = 0;
        player.setTextureView(view.attachPicture());
        player.prepare(String.valueOf(view.getDataSourceObject()));
        setState(PlayerState.PREPARING);
    }

    /** Resumes a paused or finished source of the current view. */
    void resume() {
        if (player == null || current == null) {
            return;
        }
        if (state == PlayerState.PLAYBACK_COMPLETED) {
            player.seekTo(0);
        }
        player.start();
        setState(PlayerState.PLAYING);
    }

    /** Moves the picture and the reports to a view without reloading the source, and tells its panel the state. */
    void switchTo(VideoView view) {
        if (current != view) {
            if (current != null) {
                current.detachPicture();
            }
            current = view;
            if (player != null) {
                player.setTextureView(view.attachPicture());
            }
            view.applyScale(videoWidth, videoHeight, scaleType);
        }
        reportState();
    }

    private void bindPlayer() {
        if (player == null) {
            return;
        }
        player.setVolume(mute ? 0f : 1f);
        player.setLooping(looping);
        player.setListener(new ExoPlayer.Listener() {
            @Override
            public void onPrepared() {
                setState(PlayerState.PREPARED);
                player.start();
                setState(PlayerState.PLAYING);
            }

            @Override
            public void onCompletion() {
                setState(PlayerState.PLAYBACK_COMPLETED);
            }

            @Override
            public void onError(String message) {
                setState(PlayerState.ERROR);
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                videoWidth = width;
                videoHeight = height;
                if (current != null) {
                    current.applyScale(width, height, scaleType);
                }
            }
        });
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player.setTextureView(null);
        }
        state = PlayerState.IDLE;
    }

    private void setState(PlayerState newState) {
        state = newState;
        handler.removeCallbacks(progressTask);
        if (newState == PlayerState.PLAYING) {
            handler.post(progressTask);
        }
        reportState();
    }

    private void reportState() {
        AbsControlPanel panel = current == null ? null : current.getControlPanel();
        if (panel == null) {
            return;
        }
        switch (state) {
            case IDLE:
                panel.onStateIdle();
                break;
            case PREPARING:
                panel.onStatePreparing();
                break;
            case PREPARED:
                panel.onStatePrepared();
                break;
            case PLAYING:
                panel.onStatePlaying();
                break;
            case PAUSED:
                panel.onStatePaused();
                break;
            case PLAYBACK_COMPLETED:
                panel.onStatePlaybackCompleted();
                break;
            case ERROR:
                panel.onStateError();
                break;
        }
    }

    private void reportProgress() {
        AbsControlPanel panel = current == null ? null : current.getControlPanel();
        if (panel == null || player == null) {
            return;
        }
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        int progress = duration <= 0 ? 0 : (int) (position * 100 / duration);
        panel.onProgressUpdate(progress, position, duration);
        panel.onBufferingUpdate(player.getBufferedPercentage());
    }
}
