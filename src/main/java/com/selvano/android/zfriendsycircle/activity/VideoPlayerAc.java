/*
 * Plays one video full screen. It reads the "curvideo" extra, plays the address the application's
 * proxy returns for it, and starts playback at once. Pause, back and destroy events go through the
 * shared MediaPlayerManager instance, which pauses, consumes back presses and releases the player
 * and view.
 */
package com.selvano.android.zfriendsycircle.activity;

import com.jc.mycommonbase.widget.video.McVideoListControlPanel;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.basepro.BaseVMAc;
import com.selvano.android.databinding.LayoutVideoPlayerBinding;
import com.selvano.android.zfriendsycircle.VideoViewModel;

import org.zendevex.artplayer.MediaPlayerManager;

public final class VideoPlayerAc extends BaseVMAc<LayoutVideoPlayerBinding, VideoViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video_player;
    }

    @Override
    protected void initView() {
        LayoutVideoPlayerBinding binding = getBinding();
        // Without a binding there is no view to set up, so playback never starts.
        if (binding == null) {
            return;
        }

        String curvideo = (String) getIntent().getSerializableExtra("curvideo");
        McVideoListControlPanel controlPanel = new McVideoListControlPanel(mContext);
        binding.videoView.setControlPanel(controlPanel);
        // The player receives the proxy's address for curvideo, not curvideo itself.
        String proxyUrl = MyApplication.getProxy().getProxyUrl(curvideo);
        binding.videoView.setUp(proxyUrl);
        binding.videoView.start();
    }

    @Override
    public void onBackPressed() {
        // When backPress() on the MediaPlayerManager instance returns true, the back press is consumed and
        // the screen stays open.
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().videoView.releasePointerCapture();
        // Releases the player and view tied to this activity through the shared manager.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground.
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void initData() {
        // Gives the layout binding this screen's view model.
        getBinding().setViewModel(getModel());
    }

    @Override
    protected void loadData() {

    }
}
