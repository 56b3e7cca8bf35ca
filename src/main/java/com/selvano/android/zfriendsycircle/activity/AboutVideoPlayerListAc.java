/*
 * Shows a vertical feed of videos, one per screen, which fetches pages of 20 from the server and
 * adds the video passed in at launch as the first item. Because of the pager snap, each scroll
 * settles on a single item. The scroll listener then pauses the previous VideoView, starts the
 * snapped one, records it as curVideo and requests the next page when few items remain. The page
 * and loading fields are shared between the scroll listener, loadMoreData and the response
 * handler. Sharing and link copying act on curVideo.
 */
package com.selvano.android.zfriendsycircle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.widget.video.McVideoListControlPanel;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.treedetail.map.TreeDetailMapAct;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.zfriendsycircle.adapter.VideoPlayerListAdapter;
import com.selvano.android.zfriendsycircle.bean.VideoListResponse;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import share.ShareHelper;

import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.VideoView;

public class AboutVideoPlayerListAc extends BaseBindActivity implements ShareInterface {
    @BindView(R.id.list)
    RecyclerView list;
    private LinearLayoutManager layoutManager;
    private VideoPlayerListAdapter adapter;
    private VideoView videoView;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Next page to request; -1 means the last page has arrived and no more loads will start.
     */
    private int page = 1;
    /**
     * Set while a loadMoreData request is in flight so idle scrolls cannot start a second one;
     * cleared by the response handler.
     */
    private boolean loading;
    /**
     * Video shown on screen: starts as the launch extra and is replaced by the snapped item after
     * each idle scroll.
     */
    private VideoListResponse.VideoListDTO curVideo;

    /**
     * Launches only if the login check passes; init reads "curvideo" and "curPage", and the
     * department and request code read "type".
     */
    public static void start(Context context, int curPage, VideoListResponse.VideoListDTO curVideo, String type) {
        if (UserBiz.isLoginAndlogin(context)) {
            Intent intent = new Intent(context, AboutVideoPlayerListAc.class);
            intent.putExtra("curPage", curPage);
            intent.putExtra("curvideo", curVideo);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }


    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(layoutManager);
        // Makes each fling settle on exactly one item, so findSnapView in the scroll listener
        // always has a single target.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(list);
        adapter = new VideoPlayerListAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickadapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.location: {

                        VideoListResponse.VideoListDTO videoListDTO = adapter.getData().get(position);
                        // Missing coordinates fall back to 0.0 rather than failing the unboxing.
                        double lng = videoListDTO.getLongitude() != null ? videoListDTO.getLongitude() : 0.0;
                        double lat = videoListDTO.getLatitude() != null ? videoListDTO.getLatitude() : 0.0;

                        Intent intent01 = new Intent(AboutVideoPlayerListAc.this, TreeDetailMapAct.class);
                        intent01.putExtra("latitude", lat);
                        intent01.putExtra("longitude", lng);
                        intent01.putExtra("address", videoListDTO.getDetailAddress());
                        intent01.putExtra("isCanGps", true);
                        intent01.putExtra("houseName", videoListDTO.getWarehouse_name());
                        startActivity(intent01);
                        break;
                    }
                    case R.id.video_play_department: {

                        // Only the two known list types map to a code; any other type passes an
                        // empty string.
                        String type = getIntent().getStringExtra("type");
                        String type01 = "";
                        if(AboutVideoListAc.typeBaseAerialPhoto.equals(type)){
                            type01 = "jdhp";
                        }else if(AboutVideoListAc.typeExclusiveInterview.equals(type)){
                            type01 = "zfbd";
                        }
                        CompanyNewActivity.startCompanyActivity(AboutVideoPlayerListAc.this, adapter.getData().get(position).getNumber(), false, "", type01);
                        break;
                    }


                }
            }
        });


        scrollListener = new RecyclerView.OnScrollListener() {
            private void scrollToNextItem(int curIndex) {
                ((McVideoListControlPanel) videoView.getControlPanel()).curPosition = 0L;
                // On the last item nothing scrolls, so the feed stops there.
                if (curIndex < adapter.getData().size() - 1) {
                    list.smoothScrollToPosition(curIndex + 1);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当前状态为停止状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With no children there is no snap view, so findSnapView would return nothing
                    // to read.
                    if (recyclerView.getChildCount() > 0) {
                        ViewGroup.LayoutParams params =
                                snapHelper.findSnapView(recyclerView.getLayoutManager()).getLayoutParams();
                        int curPosition = ((RecyclerView.LayoutParams) params).getViewAdapterPosition();
                        // The old view is paused before the reference moves, so two videos never
                        // play at once.
                        if (videoView != null) {
                            videoView.pause();
                        }
                        videoView = snapHelper.findSnapView(recyclerView.getLayoutManager()).findViewById(R.id.view_video);
                        //自动连播
                        ((McVideoListControlPanel) videoView.getControlPanel())
                                .setStatListener(() -> scrollToNextItem(curPosition));
                        videoView.performClick();
                        curVideo = adapter.getItem(curPosition);
                        // Prefetch threshold; with 20 items, snapping to index 16 leaves 4 and
                        // triggers loadMoreData.
                        if (adapter.getData().size() - curPosition <= 4) loadMoreData();
                    }
                }
            }
        };
        list.addOnScrollListener(scrollListener);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_about_video_list;
    }

    @Override
    public void init(Bundle bundle) {
        getWindow().setNavigationBarColor(Color.BLACK);
        MediaPlayerManager.instance().setMute(false);
        MediaPlayerManager.instance().bindOrientationManager(this);
        curVideo = (VideoListResponse.VideoListDTO) getIntent().getSerializableExtra("curvideo");
        // The first request reuses the caller's page unchanged; only loadMoreData increments it.
        page = getIntent().getIntExtra("curPage", 1);
        initView();
        loadVideoList();
    }

    private void handleVideoListResult(Result<VideoListResponse> result) {
        // Cleared before any branch so a failed response does not block later loads.
        loading = false;
        if (result.get() != null) {
            // A short page means the server has no more: for example, 13 items with pageSize 20
            // sets page to -1.
            if (result.get().getVideoList() == null || result.get().getVideoList().size() < 20) {
                page = -1;//全部数据都加载
            }
            // The first response builds the list with curVideo at index 0; later responses only
            // append.
            if (adapter.getData().size() == 0) {
                List<VideoListResponse.VideoListDTO> videoListList = new ArrayList<>();
                if (curVideo != null) videoListList.add(curVideo);
                if (result.get().getVideoList() != null) videoListList.addAll(result.get().getVideoList());
                adapter.setNewData(videoListList);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Index 0 always matches curVideo; if the server list also contains the same
                    // video, the later index is scrolled to last and wins.
                    if (curVideo != null && adapter.getData().get(i).getVideo().equals(curVideo.getVideo())) {
                        list.scrollToPosition(i);
                        // scrollToPosition alone does not report an idle scroll state, so the idle
                        // handler is run manually after layout to start playback.
                        list.postDelayed(this::triggerScrollCheck, 200);
                    }
                }
            } else if (result.get().getVideoList() != null) {
                adapter.addData(result.get().getVideoList());
            }
        } else {
            // Undoes the increment from loadMoreData; page 3 failing returns to 2, so the next
            // prefetch asks for 3 again. The first load did not increment, so it is not undone.
            if (adapter.getData().size() > 0) page--;
            ToastUtil.show(this, result.error());
        }
    }

    public void loadMoreData() {
        if (page != -1 && !loading) {
            loading = true;
            // Increment before requesting, because loadVideoList sends the current page value.
            page++;
            loadVideoList();
        }
    }

    public void loadVideoList() {
        McRequest<VideoListResponse> request = new McRequest<>("/uapi/company_video_list.htm", RequestMethod.POST, VideoListResponse.class);
        request.add("page", page);
        request.add("pageSize", 20);
        request.add("videoType", getIntent().getStringExtra("type"));
        request.add("longitude", CommLocHelper.getInstance().getLongitude());
        request.add("latitude", CommLocHelper.getInstance().getLatitude());
        // The response handler runs for both success and error results.
        CallServer.getInstance().requestJson(request, false, result -> handleVideoListResult(result));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaPlayerManager.instance().unbindOrientationManager();
        // Releases the player bound to this screen together with the orientation binding set up in
        // init.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause only when something is playing, so an already paused view is left alone.
        if (videoView != null && MediaPlayerManager.instance().isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaPlayerManager.instance().setMute(false);
        if (videoView != null) {
            // Starting is delayed 300 ms after resume rather than done immediately.
            videoView.postDelayed(this::resumePlayback, 300);
        }
    }

    @OnClick(R.id.top_right)
    public void onShare() {
        ShareView.showWithCopyMode(this, this, 3, true);
    }

    @OnClick(R.id.title_left_img)
    public void onfin() {
        finish();
    }

    @Override
    public void shareToMoments() {
        ShareContorller.shareToMoments(this, buildShareParams());
    }

    @Override
    public void shareToWechat() {
        ShareContorller.shareToWechat(this, buildShareParams());
    }

    @Override
    public void shareToAddressBook() {
        ShareHelper.showShareDialog(this);
    }

    @Override
    public void copyLink() {
        // copyLink skips the copy when no video is set; buildShareParams, by contrast, reads
        // curVideo directly.
        if (null != curVideo) {
            CommonUtil.copyToClipboard(curVideo.getVideo());
        }
    }


    private ShareParams buildShareParams() {
        ShareParams p = new ShareParams();
        p.setTitle("视频分享");
        p.setShareUrl(curVideo.getVideo());
        p.setImageUrl(curVideo.getCover());
        p.setContent(curVideo.getName());
        // Share path built from the company number of the current video, plus open=true.
        p.setPath("pages/company/company?company_number=" + curVideo.getNumber() + "&open=true");
        return p;
    }

    private void resumePlayback() {
        videoView.start();
    }

    private void triggerScrollCheck() {
        // Reuses the idle branch of the listener, which needs initView to have created
        // scrollListener first.
        scrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
    }
}
