// Stand-in for ArtPlayer's exo.ExoPlayer (org.zendevex.artplayer.exo; the library is renamed and not
// served): the media player MediaPlayerManager drives, handing playback to the served ExoPlayer
// 2.14.2 (SimpleExoPlayer).
package org.zendevex.artplayer.exo;

import android.content.Context;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Plays one source at a time through a SimpleExoPlayer, made on {@link #prepare} and dropped
 * on {@link #release}. Events go to one {@link Listener}, on the thread that made the player
 * (the main thread).
 */
public class ExoPlayer {

    private final Context context;
    private SimpleExoPlayer player;
    private Listener listener;
    private TextureView textureView;
    private boolean prepared;
    private boolean looping;
    private float volume = 1f;

    public ExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Drops any earlier source and starts loading this one; Listener.onPrepared follows. */
    public void prepare(String source) {
        release();
        prepared = false;
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (listener == null) {
                    return;
                }
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    listener.onPrepared();
                } else if (state == Player.STATE_ENDED) {
                    listener.onCompletion();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (listener != null) {
                    listener.onError(error.getMessage());
                }
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                if (listener != null) {
                    listener.onVideoSizeChanged(videoSize.width, videoSize.height);
                }
            }
        });
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setVolume(volume);
        if (textureView != null) {
            player.setVideoTextureView(textureView);
        }
        player.setMediaItem(MediaItem.fromUri(source == null ? "" : source));
        player.setPlayWhenReady(false);
        player.prepare();
    }

    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    /** Milliseconds played; 0 with no source. */
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /** Length in milliseconds; 0 while unknown. */
    public long getDuration() {
        if (player == null) {
            return 0;
        }
        long duration = player.getDuration();
        return duration < 0 ? 0 : duration;
    }

    public int getBufferedPercentage() {
        return player == null ? 0 : player.getBufferedPercentage();
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        }
    }

    /** Where the picture goes; null shows it nowhere. */
    public void setTextureView(TextureView textureView) {
        TextureView old = this.textureView;
        this.textureView = textureView;
        if (player != null) {
            if (textureView == null) {
                player.clearVideoTextureView(old);
            } else {
                player.setVideoTextureView(textureView);
            }
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    /**
     * Player events.
     */
    public interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(String message);

        void onVideoSizeChanged(int width, int height);
    }
}
