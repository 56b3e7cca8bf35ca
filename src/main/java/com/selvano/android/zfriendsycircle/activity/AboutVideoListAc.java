/*
 * Shows a two-column grid of company videos of one type, passed as the "type" intent extra. Videos
 * are loaded twenty per page from the company video list endpoint, with pull-to-refresh, load-more
 * and a search bar that filters by company name. The page field is shared by refresh, load-more,
 * cancel-search and the response handler. Callers set or bump it and then call loadVideos, which
 * replaces the list on page 1, appends on later pages and rolls page back on failure. The header
 * image opens a VIP page whose link depends on the type and, for two types, on whether the base
 * URL contains "t2".
 */
package com.selvano.android.zfriendsycircle.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.Route;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.zfriendsycircle.adapter.VideoListAdapter;
import com.selvano.android.zfriendsycircle.bean.VideoListResponse;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xw.repo.XEditText;
import com.yanzhenjie.nohttp.RequestMethod;

public class AboutVideoListAc extends BaseBindActivity {
    /**
     * These type constants are compared with the intent's "type" extra and are also sent to the
     * server as videoType.
     */
    public static String typeBaseAerialPhoto = "baseAerialPhoto";
    public static String typeWarehouseVr = "warehouseVR";
    public static String typeExclusiveInterview = "exclusiveInterview";
    /**
     * This is the default VIP link used by the aerial type. initView replaces it for the interview
     * and VR types.
     */
    String vipUrl = "selvano://goToWebPage?url=http%3A%2F%2Fmobi.shop.example%2FVIP-features%2Fswiper.html%3Fnum%3D5&&title=绿园会员权益&&preEventpath=hysy";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.appbar)
    com.google.android.material.appbar.AppBarLayout appbar;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.search_root)
    View searchRoot;
    @BindView(R.id.et_search)
    XEditText etSearch;
    /**
     * Holds the 1-based page most recently requested.
     */
    private int page = 1;
    private VideoListAdapter adapter;

    /**
     * Returns silently without opening the screen when isLoginAndlogin reports false.
     */
    public static void start(Context context, String type) {

        boolean loginAndlogin = UserBiz.isLoginAndlogin(context);
        if (loginAndlogin ) {
        } else {
            return;
        }

        Intent intent = new Intent(context, AboutVideoListAc.class);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    /**
     * With show true, initView opens in search mode and prefills the name. The first loadVideos
     * call is therefore already filtered by that company name.
     */
    public static void startWithShow(Context context, String type, boolean show,String name) {

        boolean loginAndlogin = UserBiz.isLoginAndlogin(context);
        if (loginAndlogin ) {
        } else {
            return;
        }

        Intent intent = new Intent(context, AboutVideoListAc.class);
        intent.putExtra("type", type);
        intent.putExtra("isShow", show);
        intent.putExtra("mpName", name);
        context.startActivity(intent);
    }

    @OnClick(R.id.fin)
    public void onfin() {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        CommonUtil.setFullscreenImmersive(this);
        // initView must run before loading, because loadVideos reads etSearch and its callback
        // uses the adapter created there.
        initView();
        initData();
    }

    private void initData() {
        loadVideos();
    }


    @OnClick(R.id.cancl_search)
    public void canclSearch() {
        // Restores the 180dp header, clears the filter and reloads from page 1, so the unfiltered
        // list replaces the filtered one.
        appbar.getLayoutParams().height = UiUtil.dp2px(180);
        appbar.setExpanded(true, true);
        etSearch.setText("");
        searchRoot.setVisibility(View.GONE);
        ivHeadBg.setVisibility(View.VISIBLE);
        page = 1;
        loadVideos();

    }

    @Override
    public int getLayout() {
        return R.layout.ac_video_list;
    }

    private void initView() {
        showLoadView();
        String titleName="";
        // A missing or unknown type falls through to the aerial title and keeps the default
        // vipUrl.
        if (typeExclusiveInterview.equals(getIntent().getStringExtra("type"))) {
            vipUrl = "selvano://goToWebPage?url=" + (MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "http%3A%2F%2Ftmobi.shop.example%2FVIP-features%2Fswiper.html%3Fnum%3D18&&title=绿园会员权益&&preEventpath=hysy" : "http%3A%2F%2Fmobi.shop.example%2FVIP-features%2Fswiper.html%3Fnum%3D18&&title=绿园会员权益&&preEventpath=hysy");
            ivHeadBg.setImageResource(R.mipmap.ic_vip_spqm);
            titleName = "专访报道";

        } else if (typeWarehouseVr.equals(getIntent().getStringExtra("type"))) {
            vipUrl = "selvano://goToWebPage?url=" + (MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "http%3A%2F%2Ftmobi.shop.example%2FVIP-features%2Fswiper.html%3Fnum%3D19&&title=绿园会员权益&&preEventpath=hysy" : "http%3A%2F%2Fmobi.shop.example%2FVIP-features%2Fswiper.html%3Fnum%3D19&&title=绿园会员权益&&preEventpath=hysy");
            ivHeadBg.setImageResource(R.mipmap.ic_vip_vr);
            titleName = "VR全景";
        }else {
            titleName = "基地航拍";
        }
        // Search mode shrinks the header to 88dp and hides the header image.
        if(getIntent().getBooleanExtra("isShow",false)){
            appbar.getLayoutParams().height = UiUtil.dp2px(88);
            appbar.setExpanded(true, true);
            searchRoot.setVisibility(View.VISIBLE);
            ivHeadBg.setVisibility(View.INVISIBLE);
            etSearch.setText(getIntent().getStringExtra("mpName"));
        }
        tvTitle.setText(titleName);

        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The title shows only when the bar is fully collapsed. For example, with a scroll
            // range of 300, an offset of -300 shows it and -299 hides it.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //完全显示
                tvTitle.setVisibility(View.VISIBLE);

            } else {
                //完全隐藏
                tvTitle.setVisibility(View.INVISIBLE);
            }

        });

        // tapping the lower part of the header opens the VIP page
        ivHeadBg.setOnTouchListener((view, motionEvent) -> {
            // Only releases below 80% of the image height count. For a 500px image, a tap released
            // below y=400 opens the VIP page. Returning true consumes every touch on the image.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                float v = motionEvent.getY();
                int height = ivHeadBg.getHeight();
                if (v > height * 0.8) {
                    // Members with status "p" below level "3" go to the level-3 upgrade
                    // introduction. Everyone else opens vipUrl through a VIEW intent.
                    if ("p".equalsIgnoreCase(UserBiz.getVip_status()) && !"3".equals(UserBiz.getVip_levle())) {
                        Route.Companion.getInstance().goToVipIntroduceWithLevel(this, "shengji", "3");

                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipUrl));
                        startActivity(intent);
                    }


                }
            }
            return true;
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the grid from moving items between columns to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(new DivItemDecoration(UiUtil.dipToPixels(16), false, "#00000000"));
        list.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(16), false));
        adapter = new VideoListAdapter();
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view_friend_circle, null);
        TextView viewById = inflate.findViewById(R.id.tv_txt);
        viewById.setTextColor(getResources().getColor(R.color.color666666));
        viewById.setTextSize(16);
        viewById.setGravity(Gravity.CENTER);
        viewById.setText("暂无记录");
        viewById.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.no_record, 0, 0);
        viewById.setCompoundDrawablePadding(UiUtil.dp2px(20));
        adapter.setEmptyView(inflate);
        list.setAdapter(adapter);
        // The empty view stays hidden until a page-1 result arrives, so it does not appear during
        // the first load.
        adapter.getEmptyView().setVisibility(View.GONE);
        // A blank 16dp transparent header adds spacing above the first row.
        TextView head = (TextView) LayoutInflater.from(this).inflate(R.layout.recycler_view_text_view, null);
        head.setBackgroundColor(getResources().getColor(com.jc.mycommonbase.R.color.transparent));
        head.setText("");
        head.setHeight(UiUtil.dp2px(16));
        adapter.addHeaderView(head);

        adapter.setOnItemClickListener((adapter1, view, i) -> {
        VideoListResponse.VideoListDTO item = adapter.getData().get(i);
        // Non-VR types open the player list with the current page and the tapped item. VR items
        // open a shareable web page that uses the item's video as the URL.
        if (!typeWarehouseVr.equals(getIntent().getStringExtra("type"))) {
         AboutVideoPlayerListAc.start(this, page, adapter.getData().get(i),getIntent().getStringExtra("type"));
        } else {

        String name = item.getName();
        String video = item.getVideo();
        CommonWebViewActivity.startWithShare(this, name, video, name, video, "在家里，在办公室里，说看苗，就看苗！", item.getCover());
        }
        });
        refreshLayout.setOnRefreshListener(refreshLayout1 ->
        {
        onRefresh(refreshLayout1);

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 ->
        {
        onLoadMore(refreshLayout1);

        });
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // The search key triggers autoRefresh, which runs onRefresh and so resets page to 1 with
        // the new company name. The keyboard is hidden 300ms later.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        refreshLayout.autoRefresh();
        etSearch.postDelayed(this::hideKeyboard, 300);
        return true;
        }
        return false;
        });
    }

    private void onRefresh(RefreshLayout u) {
        // The refresh animation ends after a fixed 1000ms, whether or not the response has
        // arrived.
        u.finishRefresh(1000);
        page = 1;
        // Re-enables load-more before reloading page 1, undoing any earlier no-more-data state.
        loadMoreData();
        loadVideos();

    }

    private void onLoadMore(RefreshLayout u) {
        u.finishLoadMore(1000);
        // The page is bumped before the request, and loadVideos steps it back if the request
        // fails.
        page++;
        loadVideos();
    }

    private void hideKeyboard() {
        UiUtil.toggleSoftKeyboard(this);
    }

    @OnClick(R.id.search)
    public void onSearch() {
        appbar.getLayoutParams().height = UiUtil.dp2px(88);
        appbar.setExpanded(true, true);
        searchRoot.setVisibility(View.VISIBLE);
        ivHeadBg.setVisibility(View.INVISIBLE);
    }

    public void loadMoreData() {
        refreshLayout.setEnableLoadMore(true);//设置是否启用上拉加载更多(默认启用)
        refreshLayout.setNoMoreData(false);
    }

    public void setListAllLoadingComplete() {
        refreshLayout.finishLoadMore();//不传入，代表整个加载流程结束
        refreshLayout.setNoMoreData(true);//标识为整个结束
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the current page, a page size of 20, the type, the location and the search text. A
     * null or short list marks no more data. For example, 13 items on page 2 are appended and
     * load-more is turned off.
     */
    public void loadVideos() {
        McRequest mcRequest = new McRequest("/uapi/company_video_list.htm", RequestMethod.POST, VideoListResponse.class);
        mcRequest.add("page", page);
        mcRequest.add("pageSize", 20);
        mcRequest.add("videoType", getIntent().getStringExtra("type"));
        mcRequest.add("longitude", CommLocHelper.getInstance().getLongitude());
        mcRequest.add("latitude", CommLocHelper.getInstance().getLatitude());
        mcRequest.add("companyName", etSearch.getText().toString());
        CallServer.getInstance().requestJson(mcRequest, false, result -> {
            if (result.get() != null) {
                if (((VideoListResponse) result.get()).getVideoList() == null || ((VideoListResponse) result.get())
                        .getVideoList().size()  < 20) {
                    setListAllLoadingComplete();
                }
                if (page == 1) {
                    adapter.setNewData(((VideoListResponse) result.get()).getVideoList());
                    // A null or empty first page is set as the data and makes the empty view
                    // visible.
                    if (((VideoListResponse) result.get()).getVideoList() == null || ((VideoListResponse) result.get()).getVideoList().size() == 0) {
                        adapter.getEmptyView().setVisibility(View.VISIBLE);
                    } else {
                        adapter.getEmptyView().setVisibility(View.GONE);
                    }
                } else if (((VideoListResponse) result.get()).getVideoList() != null) {
                    adapter.addData(((VideoListResponse) result.get()).getVideoList());
                }
            } else {
                // The page is restored so the next load-more asks for the same page again. The
                // content view is shown on both success and failure.
                if (page > 1) page--;
                ToastUtil.show(getApplicationContext(), result.error());
            }
            showContentView();
        });
    }
}
