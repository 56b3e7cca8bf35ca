// Stand-in for ArtPlayer's ui.ControlPanel (org.zendevex.artplayer.ui; the library is renamed and
// not served): the stock controls over a VideoView, built in code.
package org.zendevex.artplayer.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import org.zendevex.artplayer.AbsControlPanel;
import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.Utils;
import org.zendevex.artplayer.VideoView;

/**
 * The stock controls: a cover picture, a start button, a loading wheel, a top bar (back, title)
 * and a bottom bar (time, seek bar, length, full screen). With no layout of its own
 * ({@link #getResourceId()} is 0) it builds these views in code; a subclass may give a layout
 * instead, whose views are found by the same id names (video_cover, start, loading, layout_top,
 * ivLeft, tvTitle, layout_bottom, current, bottom_seek_progress, total, ivRight) from the app's
 * resources.
 */
public class ControlPanel extends AbsControlPanel {

    private ImageView videoCover;
    private ImageView start;
    private ProgressBar loading;
    private View layoutTop;
    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutBottom;
    private TextView current;
    private SeekBar seekBar;
    private TextView total;
    private ImageView ivRight;

    public ControlPanel(Context context) {
        super(context);
    }

    public ControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResourceId() {
        // This stub always returns 0, so init always builds the views in code and never looks them
        // up by id name; the library's ControlPanel returns a layout resource of its own.
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (getResourceId() == 0) {
            buildViews(context);
        } else {
            videoCover = find("video_cover");
            start = find("start");
            loading = find("loading");
            layoutTop = find("layout_top");
            ivLeft = find("ivLeft");
            tvTitle = find("tvTitle");
            layoutBottom = find("layout_bottom");
            current = find("current");
            seekBar = find("bottom_seek_progress");
            total = find("total");
            ivRight = find("ivRight");
        }
        for (View view : new View[]{start, ivLeft, ivRight}) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(this);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTarget != null && mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                    if (layoutBottom != null && layoutBottom.getVisibility() == View.VISIBLE) {
                        hideUI(layoutTop, layoutBottom);
                    } else {
                        showUI(layoutTop, layoutBottom);
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private int idOf(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? View.NO_ID : id;
    }

    private void buildViews(Context context) {
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        videoCover = new ImageView(context);
        videoCover.setId(idOf("video_cover"));
        videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(videoCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        start = new ImageView(context);
        start.setId(idOf("start"));
        start.setImageResource(android.R.drawable.ic_media_play);
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        loading = new ProgressBar(context);
        loading.setId(idOf("loading"));
        loading.setVisibility(View.GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout top = new LinearLayout(context);
        top.setId(idOf("layout_top"));
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        top.setBackgroundColor(0x66000000);
        ivLeft = new ImageView(context);
        ivLeft.setId(idOf("ivLeft"));
        ivLeft.setImageResource(android.R.drawable.ic_menu_revert);
        ivLeft.setVisibility(View.GONE);
        top.addView(ivLeft);
        tvTitle = new TextView(context);
        tvTitle.setId(idOf("tvTitle"));
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setPadding(pad, 0, pad, 0);
        top.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.setVisibility(View.GONE);
        layoutTop = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setId(idOf("layout_bottom"));
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(pad, pad, pad, pad);
        bottom.setBackgroundColor(0x66000000);
        current = new TextView(context);
        current.setId(idOf("current"));
        current.setTextColor(Color.WHITE);
        current.setText(Utils.stringForTime(0));
        bottom.addView(current);
        seekBar = new SeekBar(context);
        seekBar.setId(idOf("bottom_seek_progress"));
        seekBar.setMax(100);
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        total = new TextView(context);
        total.setId(idOf("total"));
        total.setTextColor(Color.WHITE);
        total.setText(Utils.stringForTime(0));
        bottom.addView(total);
        ivRight = new ImageView(context);
        ivRight.setId(idOf("ivRight"));
        ivRight.setImageResource(android.R.drawable.ic_menu_crop);
        ivRight.setPadding(pad, 0, 0, 0);
        bottom.addView(ivRight);
        bottom.setVisibility(View.GONE);
        layoutBottom = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void onStateIdle() {
        hideUI(layoutBottom, loading);
        showUI(videoCover, start);
        if (seekBar != null) {
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);
        }
    }

    @Override
    public void onStatePreparing() {
        hideUI(start);
        showUI(loading);
    }

    @Override
    public void onStatePrepared() {
        hideUI(loading);
    }

    @Override
    public void onStatePlaying() {
        hideUI(videoCover, start, loading);
        showUI(layoutBottom);
        if (start != null) {
            start.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    @Override
    public void onStatePaused() {
        hideUI(loading);
        showUI(start, layoutBottom);
        if (start != null) {
            start.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    @Override
    public void onStatePlaybackCompleted() {
        hideUI(loading, layoutBottom);
        showUI(start);
        if (start != null) {
            start.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    @Override
    public void onStateError() {
        hideUI(loading, layoutBottom);
        showUI(start);
        if (start != null) {
            start.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    @Override
    public void onEnterSecondScreen() {
        showUI(ivLeft, layoutTop);
    }

    @Override
    public void onExitSecondScreen() {
        hideUI(ivLeft, layoutTop);
    }

    @Override
    public void onProgressUpdate(final int progress, final long position, final long duration) {
        post(new Runnable() {
            @Override
            public void run() {
                if (seekBar != null) {
                    seekBar.setProgress(progress);
                }
                if (current != null) {
                    current.setText(Utils.stringForTime(position));
                }
                if (total != null) {
                    total.setText(Utils.stringForTime(duration));
                }
            }
        });
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (seekBar != null) {
            seekBar.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onClick(View v) {
        if (mTarget == null) {
            return;
        }
        if (v == start) {
            if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                mTarget.pause();
            } else {
                mTarget.start();
            }
        } else if (v == ivRight) {
            if (mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                mTarget.exitFullscreen();
            } else {
                VideoView fullScreen = new VideoView(getContext());
                fullScreen.setParentVideoView(mTarget);
                fullScreen.setUp(mTarget.getDataSourceObject(), VideoView.WindowType.FULLSCREEN, mTarget.getData());
                fullScreen.setControlPanel(new ControlPanel(getContext()));
                fullScreen.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else if (v == ivLeft) {
            if (mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                mTarget.exitFullscreen();
            } else if (mTarget.getWindowType() == VideoView.WindowType.TINY) {
                mTarget.exitTinyWindow();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && current != null) {
            current.setText(Utils.stringForTime(MediaPlayerManager.instance().getDuration() * progress / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        MediaPlayerManager.instance().cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayerManager manager = MediaPlayerManager.instance();
        manager.startProgressTimer();
        if (mTarget != null && mTarget.isCurrentPlaying() && (manager.getPlayerState() == MediaPlayerManager.PlayerState.PLAYING
                || manager.getPlayerState() == MediaPlayerManager.PlayerState.PAUSED)) {
            manager.seekTo(manager.getDuration() * seekBar.getProgress() / 100);
        }
    }
}
