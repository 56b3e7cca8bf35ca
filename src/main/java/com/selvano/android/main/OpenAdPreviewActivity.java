/*
 * Previews one screen entry passed in the launching intent, either as a zoomable image or as a
 * muted, looping video. start serializes the entry into the intent under the key that init reads
 * back, and init loads content only when the entry is present. Content type 1 goes to the image
 * view through Glide. Any other type configures the shared player manager, passes the URL through
 * the application proxy and hides the control panel's widgets before playing. The player is
 * released in onDestroy, and finish swaps in a fade transition.
 */
package com.selvano.android.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jc.mycommonbase.widget.video.McMyControlPanel;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.main.bean.ScreenListBean;
import com.selvano.android.widget.photo.PinchImageView;

import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.ScaleType;
import org.zendevex.artplayer.VideoView;
import org.zendevex.artplayer.exo.ExoPlayer;

public class OpenAdPreviewActivity extends BaseBindActivity {
    @BindView(R.id.customVideoView)
    VideoView customVideoView;
    @BindView(R.id.imageView)
    PinchImageView imageView;
    private ScreenListBean screenBean;

    @Override
    public int getLayout() {
        return R.layout.activity_open_pre;
    }


    public static void start(Context context, ScreenListBean screenListBean) {
        Intent intent = new Intent(context, OpenAdPreviewActivity.class);
        // The entry travels as a Serializable extra, and this key must match the one init reads.
        intent.putExtra("ScreenListBean", screenListBean);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after finish, so the fade animations replace the default closing
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        screenBean = (ScreenListBean) getIntent().getSerializableExtra("ScreenListBean");
        // When the extra is missing, nothing loads and the screen stays open. Only an entry with
        // an empty URL closes it, inside loadContent.
        if (screenBean != null) {
            loadContent();
        }

    }

    private void loadContent() {
        if (screenBean == null || TextUtils.isEmpty(screenBean.getUrl())) {
            finish();
            return;
        }
        if (screenBean.getContentType() == 1) {
            // Both callbacks return false, so Glide still applies the result to the target as
            // usual; the listener adds no behaviour.
            Glide.with(this).load(screenBean.getUrl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    return false;
                }
            }).into(imageView);
        } else {
            // Mute, looping and the ExoPlayer backend are set on the shared manager before the
            // view is set up and started.
            MediaPlayerManager.instance().setMute(true);
            MediaPlayerManager.instance().setLooping(true);
            MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(this));

            // The URL goes through the application's proxy, and the player is given the address
            // the proxy returns.
            customVideoView.setUp(MyApplication.getProxy().getProxyUrl(screenBean.getUrl()));
            McMyControlPanel controlPanel = new McMyControlPanel(this);
            customVideoView.setControlPanel(controlPanel);
            ImageView play = (ImageView) controlPanel.findViewById(R.id.start);
            View delete = controlPanel.findViewById(R.id.ivRight);
            View controlTopLayout = controlPanel.findViewById(R.id.layout_bottom);
            SeekBar bottomSeekProgress = (SeekBar) controlPanel.findViewById(R.id.bottom_seek_progress);
            CheckBox bottomPlay = (CheckBox) controlPanel.findViewById(R.id.cbBottomPlay);
            CheckBox bottomVol = (CheckBox) controlPanel.findViewById(R.id.ivVolume);
            TextView current = (TextView) controlPanel.findViewById(R.id.current);
            TextView total = (TextView) controlPanel.findViewById(R.id.total);
            // Every control looked up above is hidden, so the preview plays with no visible play
            // button, seek bar, time labels or volume toggle.
            controlPanel.hideUI(play, delete, controlTopLayout, bottomSeekProgress, bottomPlay, total, current, bottomVol);
            customVideoView.setVisibility(View.VISIBLE);
            customVideoView.start();
            // Scaling is set on the shared manager after start, filling the view with a center
            // crop.
            MediaPlayerManager.instance().setScreenScale(ScaleType.SCALE_CENTER_CROP);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player and the view tied to this activity, so playback stops with
        // the screen.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }

}
