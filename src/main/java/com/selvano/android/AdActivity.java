/*
 * Shows a full-screen start-up ad described by a ScreenPushResponse, as a still image, a GIF or a
 * muted looping video. A countdown skip button appears once the media is ready, and a
 * click-through area appears when the ad has a click path. The ad data arrives either as an intent
 * extra from launch or, after a sticky "ad_activity_start" event, from JSON cached in preferences.
 * Skip and click are reported through NetRequestHelper. A watchdog closes the screen if no ad was
 * shown within 1.5 seconds. onDestroy clears the cached ad once it has been shown.
 */
package com.selvano.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jc.mycommonbase.widget.video.McAdControlPanel;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.main.bean.ScreenPushResponse;
import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.ScaleType;
import org.zendevex.artplayer.VideoView;
import org.zendevex.artplayer.exo.ExoPlayer;

public class AdActivity extends AppCompatActivity {
    /**
     * Set by initPage. The watchdog reads it to decide whether to close the screen, and onDestroy
     * reads it to decide whether to clear the cached ad.
     */
    private boolean pageShown;

    private Unbinder unbinder;


    @BindView(R.id.iv_image)
    ImageView imageView;

    @BindView(R.id.tv_skip)
    TextView tvSkip;


    @BindView(R.id.player)
    VideoView customVideoView;

    @BindView(R.id.ll_click_ad)
    LinearLayout llClickAd;


    /**
     * Current ad, taken from the intent extra or from the cached JSON in onEventMainThread; every
     * display and reporting step reads it.
     */
    private ScreenPushResponse adResponse;


    /**
     * Created by startCountDown before the media loads, but started only once the image, GIF or
     * video is ready; onDestroy cancels it and sets it to null.
     */
    private CountDownTimer countDownTimer;

    private void initPage() {
        LogUtil.debug("", "initPage--->");
        pageShown = true;
        // An ad without a URL closes the screen at once. Any type other than "img" is treated as a
        // video.
        if (adResponse != null && !TextUtils.isEmpty(adResponse.getUrl())) {
            startCountDown();
            if ("img".equals(adResponse.getType())) {
                // The extension check is case-insensitive, so ".GIF" also takes the GIF path.
                if (adResponse.getUrl().toLowerCase().endsWith(".gif")) {
                    showGifAd();
                } else {
                    showImageAd();
                }
            } else {
                // Configures the shared player as muted, looping and ExoPlayer-backed before
                // setUp. The ad URL goes through the application's proxy, not directly to the
                // player.
                MediaPlayerManager.instance().setMute(true);
                MediaPlayerManager.instance().setLooping(true);
                MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(this));
                customVideoView.setUp(MyApplication.getProxy().getProxyUrl(adResponse.getUrl()));
                McAdControlPanel controlPanel = new McAdControlPanel(this);
                customVideoView.setControlPanel(controlPanel);
                ImageView imageView = (ImageView) controlPanel.findViewById(R.id.video_cover);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(2131233170);
                RequestOptions requestOptions = new RequestOptions().dontAnimate().placeholder(2131233170).error(2131233170);
                // The preview image fills the video cover. The click-through area appears only
                // once this preview loads and the ad has a click path.
                Glide.with(this).load(adResponse.getPreviewUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        if (!TextUtils.isEmpty(adResponse.getClickPath())) {
                            llClickAd.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                }).apply(requestOptions).into(imageView);


                ImageView ivCenterStart = ((ImageView) controlPanel.findViewById(R.id.start));
                View ivRight = controlPanel.findViewById(R.id.ivRight);
                View layoutBottom = controlPanel.findViewById(R.id.layout_bottom);

                SeekBar bottomSeekProgress = (SeekBar) controlPanel.findViewById(R.id.bottom_seek_progress);
                CheckBox cbBottomPlay = (CheckBox) controlPanel.findViewById(R.id.cbBottomPlay);

                TextView total = ((TextView) controlPanel.findViewById(R.id.total));
                TextView current = ((TextView) controlPanel.findViewById(R.id.current));
                CheckBox ivVolume = ((CheckBox) controlPanel.findViewById(R.id.ivVolume));
                ProgressBar loading = (ProgressBar) findViewById(R.id.loading);
                // Hides the player's buttons, progress and loading views, so the video plays with
                // no visible controls.
                controlPanel.hideUI(ivCenterStart, ivRight, layoutBottom, bottomSeekProgress, cbBottomPlay, total, current, ivVolume, loading);


                controlPanel.setStatListener(new McAdControlPanel.StatListener() {
                    @Override
                    public void onStateListener(McAdControlPanel.StateType type) {
                        // Playback actually starting, not the video load, is what reveals the skip
                        // button and starts the countdown; both are done on the UI thread.
                        if (type.equals(McAdControlPanel.StateType.PLAYING)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvSkip.setVisibility(View.VISIBLE);
                                    countDownTimer.start();
                                }
                            });
                        }

                    }
                });


                customVideoView.setVisibility(View.VISIBLE);
                // Starts playback 2 seconds later. The null check covers the case where the
                // activity was destroyed and unbinding cleared the view in the meantime.
                customVideoView.postDelayed(new Runnable() {
                    public void run() {
                        if (customVideoView == null) {
                            return;
                        }
                        LogUtil.debug("customVideoView", "customVideoView.start");
                        customVideoView.start();
                        MediaPlayerManager.instance().setScreenScale(ScaleType.SCALE_CENTER_CROP);
                    }
                }, 2000);
            }
        } else {
            finish();
        }
    }

    private void startCountDown() {
        // One extra second is added because the first tick arrives slightly under the full time.
        // For displayDuration 5, the timer runs 6000 ms; the first tick arrives just under 6000
        // ms, which shows 5, then 4 down to 1, and the screen closes when whole seconds reach 0.
        countDownTimer = new CountDownTimer((adResponse.getDisplayDuration() + 1) * 1000, 1000) {

            public void onFinish() {
                finish();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                new StringBuilder().append("seconds remaining: ").append(millisUntilFinished / 1000);
                if (0 == millisUntilFinished / 1000) {
                    finish();
                } else {
                    tvSkip.setText(millisUntilFinished / 1000 + "");
                }

            }
        };
    }

    /**
     * Loads the ad as an animated GIF. A failed load closes the screen. A successful load shows
     * the skip button and starts the countdown 2 seconds later. Returning false lets Glide place
     * the result into imageView itself.
     */
    private void showGifAd() {
        Glide.with(this)
                .asGif()
                .load(adResponse.getUrl())
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target,
                                                boolean isFirstResource) {
                        AdActivity.this.finish();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model,
                                                   Target<GifDrawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        tvSkip.postDelayed(() -> showSkipAndCountDown(), 2L * 1000);
                        if (!TextUtils.isEmpty(adResponse.getClickPath())) {
                            llClickAd.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    private void showSkipAndCountDown() {
                        // Guards against the timer having been cleared by onDestroy before this
                        // delayed callback runs.
                        if (countDownTimer == null) {
                            return;
                        }
                        tvSkip.setVisibility(View.VISIBLE);
                        countDownTimer.start();
                    }
                }).into(imageView);
    }

    /**
     * Loads a still image with the same rules as showGifAd: failure closes the screen, and success
     * shows the skip countdown after 2 seconds plus the click area when a click path exists.
     */
    private void showImageAd() {
        Glide.with(this)
                .load(adResponse.getUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        AdActivity.this.finish();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        tvSkip.postDelayed(() -> showSkipAndCountDown(), 2L * 1000);
                        if (!TextUtils.isEmpty(adResponse.getClickPath())) {
                            llClickAd.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    private void showSkipAndCountDown() {
                        if (countDownTimer == null) {
                            return;
                        }
                        tvSkip.setVisibility(View.VISIBLE);
                        countDownTimer.start();
                    }
                }).into(imageView);
    }


    /**
     * The extra key must match the one onCreate reads, and the response must be Serializable for
     * putExtra to accept it.
     */
    public static void launch(Context context, ScreenPushResponse response) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra("ScreenPushResponse", response);
        LogUtil.info("AdActivity", "---进入AdActivity");

        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies a custom exit animation each time the screen closes, including when the timer,
        // the skip button or a load failure closes it.
        overridePendingTransition(2130772040, 2130772042);
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of closing the ad.
        this.moveTaskToBack(true);
    }

    @OnClick({R.id.tv_skip, R.id.ll_click_ad})
    void onBtnClick(View view) {
        int id = view.getId();
        // Skip reports a "close" event with the stored AD_UUID and the ad's screen id, then closes
        // the screen. It still closes when no ad is loaded.
        if (id == R.id.tv_skip) {
            String AD_UUID;
            if (adResponse != null) {
                AD_UUID = FastSharedPreference.getString(this, "AD_UUID");
                NetRequestHelper.getInstance().recordScreenPush(AD_UUID, adResponse.getScreenId(), "close");

            }
            finish();
        } else if (id == R.id.ll_click_ad) {
            if (adResponse != null) {
                adResponse.getClickPath();
                // The intent carries only the click path as its data URI. If no activity can
                // handle it, the method returns without reporting or closing.
                Uri uri = Uri.parse(adResponse.getClickPath());
                Intent intent = new Intent();
                intent.setData(uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return;
                }
                String AD_UUID = FastSharedPreference.getString(this, "AD_UUID");
                // A "click" is reported only after the target activity started successfully.
                NetRequestHelper.getInstance().recordScreenPush(AD_UUID, adResponse.getScreenId(), "click");
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        // Lets the layout extend behind the status bar and requests dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
        unbinder = ButterKnife.bind(this);
        // Registering here delivers any sticky "ad_activity_start" event at once, which may call
        // initPage a second time after the intent path.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        ScreenPushResponse e = (ScreenPushResponse) intent.getSerializableExtra("ScreenPushResponse");
        if (e != null) {
            adResponse = e;
            initPage();
        }
        // Watchdog: if neither the intent extra nor the sticky event led to initPage within 1.5
        // seconds, the screen closes.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                if (!pageShown) {
                    finish();
                }
            }
        }, 1500);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound views to null, which the delayed video-start callback checks
        // for.
        unbinder.unbind();
        // Tells other subscribers that the ad screen is going away.
        EventBus.getDefault().post(new Events("ad_activity_finish"));
        // Cancelling the timer and setting it to null stops further ticks, and makes pending
        // skip-button callbacks return early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        MediaPlayerManager.instance().releasePlayerAndView(this);
        EventBus.getDefault().unregister(this);
        // Only an ad that was actually shown clears its cache. A later "ad_activity_start" event
        // then finds an empty string and closes the screen.
        if (pageShown) {
            LogUtil.debug("", "清除开屏数据缓存--->");
            FastSharedPreference.putString(this, "ScreenPushResponse", "");
        }
    }

    /**
     * Being sticky, the handler receives the most recent event even when it was posted before this
     * activity registered. Handling runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(Events e) {
        LogUtil.info("AD_onEventMainThread", e.getWhat());
        if ("ad_activity_start".equals(e.getWhat())) {
            String loadingImageResponse = FastSharedPreference.getString(this, "ScreenPushResponse");
            LogUtil.debug("", "" + loadingImageResponse);
            if (!TextUtils.isEmpty(loadingImageResponse)) {
                // Deserializes the cached ad JSON. An empty cache or a null result closes the
                // screen instead of showing an ad.
                ScreenPushResponse cloudUrlResponse = new Gson().fromJson(loadingImageResponse, ScreenPushResponse.class);
                adResponse = cloudUrlResponse;
                if (cloudUrlResponse != null) {
                    initPage();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

}
