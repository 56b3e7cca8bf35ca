/*
 * Drives a video player's on-screen controls: it binds the views of mc_video_control_panel in init
 * and routes their clicks and seek-bar drags back into itself. The player reports state, progress,
 * buffering and info through the onState* and on* callbacks, and each callback shows or hides
 * groups of views. User actions go the other way, to mTarget and the MediaPlayerManager singleton,
 * whose mute flag and player state every panel reads. A delayed Runnable hides the bars two
 * seconds after a seek drag ends, and it is cancelled by clicks, a new drag and detach. Fullscreen
 * either opens a new VideoView with a stock ControlPanel or, when a fullscreen URL is set, defers
 * to a ClickFullScreen callback.
 */
package com.jc.mycommonbase.widget.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jc.mycommonbase.R;

import org.zendevex.artplayer.AbsControlPanel;
import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.Utils;
import org.zendevex.artplayer.VideoView;
import org.zendevex.artplayer.ui.ControlPanel;
import org.zendevex.artplayer.ui.VideoGestureListener;

/**
 * 控制面板, 负责加载控制 View, 处理手势交互事件, 同步播放状态到 View
 *
 */
public class McControlPanel extends AbsControlPanel {
    private final String TAG = ControlPanel.class.getSimpleName();
    /** 进度条 */
    private SeekBar bottom_seek_progress;
    /**
     * Bottom bar; the whole-panel tap reads only its visibility to decide whether to show or hide
     * it together with layout_top.
     */
    private View layout_bottom;
    private View layout_top;
    /** 播放时间 正计时*/
    private TextView current;
    /** 总播放时间 */
    private TextView total;
    /**
     * Start button; the auto-hide task clears it along with both bars.
     */
    private ImageView start;
    /**
     * Play/pause toggle: the state callbacks set it, and only onStatePlaying checks it. onClick
     * reads it to choose between start and pause.
     */
    private CheckBox cbBottomPlay;

    /** 声音开关按钮 */
    private CheckBox ivVolume;
    /** loading */
    private ProgressBar loading;
    private ImageView ivLeft;
    private ImageView ivRight;
    private ImageView video_cover;
    /**
     * Alert box shared by the error prompt and the non-Wi-Fi prompt; whichever ran last owns
     * tvAlert's text and tvConfirm's click listener.
     */
    private LinearLayout llAlert;
    private TextView tvAlert;
    private TextView tvConfirm;
    private LinearLayout llOperation;
    private TextView tvTitle;
    private LinearLayout llProgressTime;
    /**
     * Every touch goes here first; when it consumes the event, the VideoGestureListener's own
     * onTouch is skipped.
     */
    protected GestureDetector mGestureDetector;
    // 自动隐藏时间
    private final long autoDismissTime = 2000;
    private int mWhat;
    private int mExtra;
    //设置全屏的url
    private String fullVideoUrl;
    /**
     * Called on ivRight only when fullVideoUrl is non-empty; if it is null, that click does
     * nothing.
     */
    private ClickFullScreen clickFullScreen;


    /**
     * Hook that lets the host open its own fullscreen screen when a separate fullscreen URL was
     * given through setFullVideoUrl.
     */
    public interface ClickFullScreen {
        void onClickFullScreen();
    }

    /**
     * A non-empty URL makes ivRight call ClickFullScreen instead of building a fullscreen
     * VideoView here; the URL itself is only tested for emptiness.
     */
    public void setFullVideoUrl(String fullVideoUrl) {
        this.fullVideoUrl = fullVideoUrl;
    }
    /**
     * getHandler() returns null while the view is not attached, and the removal is skipped then.
     */
    private void cancelDismissTask() {
        Handler h = getHandler();
        if (h != null && mDismissTask != null) {
            h.removeCallbacks(mDismissTask);
        }
    }

    /**
     * Runs after the delay, and hides the bars and the start button only if this panel's target is
     * still the manager's current view and still playing, so a paused or replaced player keeps its
     * controls.
     */
    private Runnable mDismissTask = new Runnable() {
        @Override
        public void run() {
            // 当前视图正在播放时自动隐藏控制部件
            if (MediaPlayerManager.instance().getCurrentVideoView() == mTarget) {
                if (MediaPlayerManager.instance().isPlaying()) {
                    hideUI(layout_bottom, layout_top, start);
                }
            }
        }
    };

    /**
     * Cancelling first keeps a single pending task, and the two-second delay restarts from the
     * latest call; in this class only onStopTrackingTouch calls it.
     */
    private void startDismissTask() {
        cancelDismissTask();
        postDelayed(mDismissTask, autoDismissTime);
    }

    public McControlPanel(Context context) {
        super(context);
    }

    public McControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResourceId() {
        // Layout whose ids init looks up; the views that get listeners there must exist in it.
        return R.layout.mc_video_control_panel;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        start = findViewById(R.id.start);
        bottom_seek_progress = findViewById(R.id.bottom_seek_progress);
        layout_bottom =findViewById(R.id.layout_bottom);
        layout_top =findViewById(R.id.layout_top);
        current =  findViewById(R.id.current);
        total = findViewById(R.id.total);
        ivVolume = findViewById(R.id.ivVolume);
        loading = findViewById(R.id.loading);
        ivLeft =  findViewById(R.id.ivLeft);
        video_cover = findViewById(R.id.video_cover);
        llAlert = findViewById(R.id.llAlert);
        tvAlert = findViewById(R.id.tvAlert);
        tvConfirm = findViewById(R.id.tvConfirm);
        ivRight = findViewById(R.id.ivRight);
        tvTitle = findViewById(R.id.tvTitle);
        llOperation = findViewById(R.id.llOperation);
        llProgressTime = findViewById(R.id.llProgressTime);
        cbBottomPlay = findViewById(R.id.cbBottomPlay);

        // The panel itself is the listener: onClick below dispatches on the view id, and the
        // SeekBar callbacks in this class handle the bar.
        ivRight.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        bottom_seek_progress.setOnSeekBarChangeListener(this);
        ivVolume.setOnClickListener(this);
        start.setOnClickListener(this);
        cbBottomPlay.setOnClickListener(this);

        // 窗口点击总开关
        // 通过点击控制是的否显示 和 停止/执行自动消失
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a target is bound and its isCurrentPlaying() check passes.
                if(mTarget == null){
                    return;
                }
                if(!mTarget.isCurrentPlaying()){
                    return;
                }
                // A tap toggles the bars only while PLAYING. It cancels the pending auto-hide and
                // does not restart it, so bars shown by a tap stay until the next tap.
                if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING) {
                    cancelDismissTask();
                    // Only layout_bottom's visibility is read, and layout_top follows it, so the
                    // two bars are expected to be shown and hidden together.
                    if (layout_bottom.getVisibility() != View.VISIBLE) {
                        showUI(layout_bottom,layout_top);
                    } else {
                        hideUI(layout_top,layout_bottom);
                    }
                }
            }
        });

        // The same VideoGestureListener is both the GestureDetector callback and the raw touch
        // fallback, so the cast below depends on it implementing both.
        final OnTouchListener touchListener = new VideoGestureListener(this);
        mGestureDetector = new GestureDetector(getContext(), (VideoGestureListener) touchListener);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 触屏滑动时解析滑动手势
                if (mGestureDetector.onTouchEvent(event)) return true;
                // The detector did not consume these events; the listener's onTouch result decides
                // whether the panel's own click handling still sees them.
                return touchListener.onTouch(v, event);
            }
        });
    }

    /*************************************** 状态响应 ***************************************/

    @Override
    public void onStateError() {
        // On error the controls and the loading view are hidden, and llAlert is reused with a
        // retry button.
        hideUI(start,layout_top,layout_bottom,loading);
        showUI(llAlert);
        tvAlert.setText("播放出错了,请联系示例科技");
        tvConfirm.setText("重试");
        // Replaces any earlier confirm listener; retry calls start() directly, without the network
        // checks in onClick.
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mTarget != null){
                    hideUI(llAlert);
                    mTarget.start();
                }
            }
        });
    }

    @Override
    public void onStateIdle() {
        // Idle goes back to the cover-and-start layout and syncs the toggles from the shared
        // manager.
        hideUI(layout_bottom,layout_top,loading,llAlert);
        showUI(video_cover,start);
        cbBottomPlay.setChecked(false);
        // A checked ivVolume means sound on, so it is the inverse of isMute(); onClick reads it
        // the same way.
        if(MediaPlayerManager.instance().isMute()){
            ivVolume.setChecked(false);
        }else {
            ivVolume.setChecked(true);
        }
        // In a child window the title is copied from the tvTitle view of the parent VideoView's
        // panel, and a null text is shown as empty.
        if(mTarget != null && mTarget.getParentVideoView()!= null && mTarget.getParentVideoView().getControlPanel()!= null){
            TextView tv = mTarget.getParentVideoView().getControlPanel().findViewById(R.id.tvTitle);
            tvTitle.setText(tv.getText() == null ? "": tv.getText());
        }

    }

    @Override
    public void onStatePreparing() {

        showUI(loading);
    }

    @Override
    public void onStatePrepared() {
        hideUI(loading);
    }

    @Override
    public void onStatePlaying() {
        // Playing checks the toggle, shows both bars and clears the cover, start, loading and
        // alert views; no auto-hide is scheduled here.
        cbBottomPlay.setChecked(true);
        showUI(layout_bottom,layout_top);
        hideUI(start,video_cover,loading,llOperation,llProgressTime,llAlert);
    }

    @Override
    public void onStatePaused() {
        // Paused shows only the bottom bar and leaves start and layout_top as they were.
        cbBottomPlay.setChecked(false);
        showUI(layout_bottom);
        hideUI(video_cover, loading,llOperation,llProgressTime);
    }

    @Override
    public void onStatePlaybackCompleted() {
        cbBottomPlay.setChecked(false);
        hideUI(layout_bottom, loading);
        showUI(start);
        // The top bar comes back only in fullscreen and tiny windows; in a normal window it keeps
        // its previous visibility.
        if(mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN || mTarget.getWindowType() == VideoView.WindowType.TINY){
            showUI(layout_top);
        }

    }

    @Override
    public void onEnterSecondScreen() {
        // In fullscreen the fullscreen button is hidden, while a tiny window keeps it; ivLeft,
        // which exits either mode, is shown in both.
        if(mTarget != null &&mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN ){
            hideUI(ivRight);
        }
        showUI(ivLeft);
        // Mute, start and title are read again from the shared MediaPlayerManager and the parent
        // panel, because they may have changed in another window.
        SynchronizeViewState();
    }


    @Override
    public void onExitSecondScreen() {
        // ivLeft stays only while the target is a tiny window; here it is set GONE directly rather
        // than through hideUI.
        if(mTarget != null&&mTarget.getWindowType() != VideoView.WindowType.TINY){
            ivLeft.setVisibility(View.GONE);
        }
        showUI(ivRight);
        SynchronizeViewState();
    }



    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the time text here; playback progress arrives through
        // onProgressUpdate. Progress is treated as a percentage and multiplied first in long
        // arithmetic: duration 200000 ms at progress 25 gives 200000*25/100 = 50000 ms.
        if (fromUser) {
            long duration = MediaPlayerManager.instance().getDuration();
            long newPosition = (duration * progress / 100);
            current.setText(Utils.stringForTime(newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        String result = "bottomProgress onStartTrackingTouch [" + this.hashCode() + "] ";
        // The progress timer is stopped for the drag and restarted in onStopTrackingTouch; the
        // auto-hide is cancelled in the same way.
        MediaPlayerManager.instance().cancelProgressTimer();
        cancelDismissTask();
        // 用户拖拽bottomProgress时不响应外层interceptTouch
        ViewParent requester = getParent();
        // Every ancestor up to the root is told, not just the direct parent.
        while (requester != null) {
            requester.requestDisallowInterceptTouchEvent(true);
            requester = requester.getParent();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        String result = "bottomProgress onStopTrackingTouch [" + this.hashCode() + "] ";
        // The timer and the auto-hide restart before the state check, so they resume even when the
        // seek is skipped.
        MediaPlayerManager.instance().startProgressTimer();
        startDismissTask();
        // 恢复外层interceptTouch
        ViewParent requester = getParent();
        while (requester != null) {
            requester.requestDisallowInterceptTouchEvent(false);
            requester = requester.getParent();
        }

        // 只有播放或暂停时才允许拖动定位
        if (MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PLAYING
                && MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PAUSED) {
            return;
        }

        long duration = MediaPlayerManager.instance().getDuration();
        // Same percentage mapping as onProgressChanged, done in double: progress 25 with duration
        // 200000 gives 0.25*200000 = 50000 ms.
        long newPosition = (long) (1.0 * seekBar.getProgress() / 100 * duration);
        MediaPlayerManager.instance().seekTo(newPosition);
        result += "seekTo " + newPosition + " [" + this.hashCode() + "] ";
    }

    @Override
    public void onClick(View v) {
        // Any button press cancels the pending auto-hide, and nothing in onClick restarts it.
        cancelDismissTask();
        int id = v.getId();
        if (id == R.id.ivLeft) {
            if (mTarget == null) {
                return;
            }
            // ivLeft leaves whichever second-screen mode is active and does nothing in a normal
            // window.
            if (mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                mTarget.exitFullscreen();
            } else if (mTarget.getWindowType() == VideoView.WindowType.TINY) {
                mTarget.exitTinyWindow();
            }

        } else if (id == R.id.ivRight) {
            if(mTarget == null){
                return;
            }
            VideoView.WindowType windowType = mTarget.getWindowType();
            if(windowType != VideoView.WindowType.FULLSCREEN){
                if(TextUtils.isEmpty(fullVideoUrl)){
                    // Without a separate fullscreen URL, a new VideoView is built on the target's
                    // data source and data, linked to it as parent, and opened in portrait with a
                    // stock ControlPanel; an already fullscreen target ignores the press.
                    VideoView controller = new VideoView(getContext());
                    controller.setParentVideoView(mTarget);
                    controller.setUp(mTarget.getDataSourceObject(),VideoView.WindowType.FULLSCREEN,mTarget.getData());
                    ControlPanel panel = new ControlPanel(getContext());
                    controller.setControlPanel(panel);
                    controller.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }else{
                    if(clickFullScreen != null){
                        clickFullScreen.onClickFullScreen();
                    }
                }

            }
        }else if (id == R.id.ivVolume) {
            // The CheckBox has already toggled when onClick runs, so checked means the user just
            // turned sound on.
            if(ivVolume.isChecked()){
                MediaPlayerManager.instance().setMute(false);
            }else {
                MediaPlayerManager.instance().setMute(true);
            }
        } else if (id == R.id.start) {
            if(mTarget == null){
                return;
            }
            // Pressing start while this target is already the playing one is ignored.
            if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                return;
            }
            // Gate order: the early return first, then the error panel, then the network alert,
            // and only then start(). The cbBottomPlay branch repeats this order; keep them in step.
            if(!Utils.isNetConnected(getContext())){
                onStateError();
                return;
            }
            // Connected but not on Wi-Fi shows the mobile-data prompt instead of starting, and its
            // confirm button starts playback.
            if(!Utils.isWifiConnected(getContext())){
                showWifiAlert();
                return;
            }
            mTarget.start();
        } else if (id == R.id.cbBottomPlay) {
            if(mTarget == null){
                return;
            }
            // The box has already toggled, so checked means the user asked to play.
            if(cbBottomPlay.isChecked()){
                if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                    return;
                }
                if(!Utils.isNetConnected(getContext())){
                    // Each failed gate unchecks the box again, so it does not show playing while
                    // nothing has started.
                    cbBottomPlay.setChecked(false);
                    onStateError();
                    return;
                }
                if(!Utils.isWifiConnected(getContext())){
                    cbBottomPlay.setChecked(false);
                    showWifiAlert();
                    return;
                }
                mTarget.start();
            }else {
                // Unchecking goes straight to pause() without the gates.
                mTarget.pause();
            }

        }

    }

    //网络提示
    public void  showWifiAlert(){
        // Confirming calls start() directly, skipping the gates in onClick, so this alert does not
        // reappear right after the user accepts.
        hideUI(start,layout_bottom,layout_top,loading);
        showUI(llAlert);
        tvAlert.setText("不是在wifi中,将消耗流量");
        tvConfirm.setText("继续么?");
        // Overwrites any retry listener left by onStateError; whichever alert was shown last
        // decides what the confirm button does.
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mTarget != null){
                    hideUI(llAlert);
                    mTarget.start();
                }
            }
        });
    }

    //状态同步
    public void SynchronizeViewState(){
        // Same mute-to-checkbox inversion as in onStateIdle.
        if (MediaPlayerManager.instance().isMute()) {
            ivVolume.setChecked(false);
        }else {
            ivVolume.setChecked(true);
        }
        // start is hidden in PLAYING and PAUSED and shown in every other state, including error
        // and completion.
        if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING
                || MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PAUSED) {
            hideUI(start);
        }else{
            showUI(start);
        }
        if(mTarget != null && mTarget.getParentVideoView()!= null && mTarget.getParentVideoView().getControlPanel()!= null){
            TextView tv = mTarget.getParentVideoView().getControlPanel().findViewById(R.id.tvTitle);
            tvTitle.setText(tv.getText() == null ? "": tv.getText());
        }
    }

    @Override
    public void onProgressUpdate(final int progress,final long position, final long duration) {
        // post runs the update on this view's UI thread whatever thread the caller is on, and the
        // captured final values feed the Runnable.
        post(new Runnable() {
            @Override
            public void run() {
                bottom_seek_progress.setProgress(progress);
                current.setText(Utils.stringForTime(position));
                total.setText(Utils.stringForTime(duration));
            }
        });

    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onBufferingUpdate(int i) {
        // A zero buffering value is ignored, so the secondary progress keeps its last value
        // instead of resetting.
        if (i != 0) {
            bottom_seek_progress.setSecondaryProgress(i);
        }
    }


    @Override
    public void onInfo(int what, int extra) {
        // Keeps only the latest info event; nothing is done with it at once.
        mWhat = what;
        mExtra = extra;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.getAction();
        return false;
    }

    /**
     * Must be set before ivRight is pressed with a fullVideoUrl set, or that press does nothing.
     */
    public void setClickFullScreen(ClickFullScreen clickFullScreen) {
        this.clickFullScreen = clickFullScreen;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes a pending auto-hide so it cannot fire after the panel leaves the window.
        cancelDismissTask();
    }
}
