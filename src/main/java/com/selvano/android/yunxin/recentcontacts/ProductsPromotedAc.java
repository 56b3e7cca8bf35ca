/*
 * Shows a paged two-column grid of promoted offers loaded through SeedlingCampaignPresenter, with
 * pull-to-refresh and load-more paging. The page field drives each request: loadSuccessful
 * replaces the list on page 1 and appends otherwise, and sets the footer state from the response's
 * total page count. loadFail steps page back so the failed page is asked for again. The latest
 * response is kept so the scroll callbacks can check whether the floating icon is enabled. The
 * icon hides on scroll and reappears after a delay, and tapping an item marks the offer visited
 * and opens its detail screen.
 */
package com.selvano.android.yunxin.recentcontacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.MiaoLibApplication;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.recyclerview.DefineLoadMoreView;
import com.selvano.android.widget.recyclerview.HideScrollListener;
import com.selvano.android.widget.recyclerview.listener.FloatIconScrollListener;
import com.selvano.android.yunxin.adapter.SeedingCampaignRecyAdapter;
import com.selvano.android.yunxin.bean.SeedlingCampaignResponse;
import com.selvano.android.yunxin.presenter.SeedlingCampaignPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.yanzhenjie.nohttp.HandlerDelivery;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import mvp.LoadCallbacks;

public class ProductsPromotedAc extends BaseBindActivity implements LoadData<SeedlingCampaignResponse>, HideScrollListener {

    @BindView(R.id.tv_title)
    SelvaNoTopTitleView topTitleView;

    SeedlingCampaignPresenter presenter;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Total page count from the latest response, compared with page to decide whether more pages
     * may be requested.
     */
    private int totalPage;
    /**
     * 1-based page index of the most recent request; reloadData resets it to 1.
     */
    private int page = 1;

    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.iv_folat_icon)
    ImageView mIvFolatIcon;
    /**
     * onHide clears this, so a show runnable that onShow has already posted does nothing if a hide
     * comes before its delay ends.
     */
    private boolean showFloat = true;
    /**
     * Main-looper handler for the delayed icon show; onDestroy removes its pending callbacks.
     */
    private final Handler mFloatHandler = new Handler(Looper.getMainLooper());
    private SeedingCampaignRecyAdapter mAdapter;


    @BindView(R.id.recy)
    SwipeRecyclerView mRecy;

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page advances before the bound check, so with totalPage 3 a load-more at page 3
            // moves page to 4 and sends no request.
            page++;
            if (page <= totalPage) {
                callData();
            }
        }
    };

    private void loadMoreData() {
        // Reports that the data is not empty and more pages remain, so the footer keeps offering
        // load-more.
        mRecy.loadMoreFinish(false, true);

    }

    private void setListAllLoadingComplete() {
        // Reports that no more pages remain; the first argument also flags the data as empty.
        mRecy.loadMoreFinish(true, false);
    }


    private void callData() {
        presenter.httpForSeedlingCampaign(this, page, this);
    }

    private void setViewListener() {
        mIvFolatIcon.setOnClickListener(view -> {
            // the test environment uses the test host
            CommonWebViewActivity.startWithUrl(this,
                    "广告教程",
                    (MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ?
                            "https://tmobi.shop.example/PromotionSeedlings?viplv=" : "https://mobi.shop.example/PromotionSeedlings?viplv=") + UserBiz.getVip_levle());
        });

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Flags the tapped offer as visited and redraws the whole list before opening its
            // detail screen by SKU number.
            mAdapter.getData().get(i).setIs_visit(true);
            mAdapter.notifyDataSetChanged();
            TreeDetailNewActivity.launchSeedling(mContext, false, false, mAdapter.getData().get(i).getSku_number(),
                    false, "", "", "", "推广苗木");
        });
    }

    private void initView() {
        topTitleView.setBackBtnBg(R.drawable.icon_white_back);
        mAdapter = new SeedingCampaignRecyAdapter();
        // Pull-to-refresh restarts paging from page 1 through reloadData.
        swipeRefreshLayout.setOnRefreshListener(this::reloadData);
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        mRecy.addFooterView(defineLoadMoreView);
        mRecy.setLoadMoreView(defineLoadMoreView);
        mRecy.setLoadMoreListener(mLoadMoreListener);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecy.setLayoutManager(layoutManager);
        mRecy.setAdapter(mAdapter);
        setViewListener();
        mRecy.addOnScrollListener(new FloatIconScrollListener(this));
        // Initial request for page 1; page already holds 1, so loadSuccessful treats the result as
        // a fresh list.
        presenter.httpForSeedlingCampaign(this, 1, this);
    }

    @Override
    public int getLayout() {
        return R.layout.ac_layout_promoted_products;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter must exist before initView, which sends the first request through it.
        presenter = new SeedlingCampaignPresenter(this);
        initView();
    }

    private SeedlingCampaignResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void loadSuccessful(SeedlingCampaignResponse response) {
        // Kept so that onHide and onShow can read isAdv_icon from the latest page.
        this.response = response;
        swipeRefreshLayout.setRefreshing(false);
        // Footer state is decided from this response's totalPage.
        totalPage = response.getTotal_page();
        // With totalPage 3, pages 1 and 2 leave load-more open and page 3 closes it; a total of 0
        // or 1 closes it on the first page.
        if (page >= totalPage) {
            setListAllLoadingComplete();
        } else {
            loadMoreData();
        }

        // Page 1 replaces the adapter data, which covers both the first load and a refresh; later
        // pages append.
        if (page == 1) {
            mAdapter.setNewData(response.getOffers());
        } else {
            mAdapter.addData(response.getOffers());
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProductsPromotedAc.class));
    }

    @Override
    public void loadFail(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // Undoes the load-more increment so the next load-more retries the same page; page 1 stays
        // at 1.
        if (page > 1) {
            page--;
        }
        LoadCallbacks.notifyLoadFail(this, msg);
    }

    @Override
    public void onHide() {
        // Scrolling hides the icon only when the response enables it.
        if (response.isAdv_icon()) {
            showFloat = false;
            mIvFolatIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShow() {
        if (response.isAdv_icon()) {
            showFloat = true;
            // Shows the icon with the float animation after 2000 ms, unless an onHide in the
            // meantime has cleared showFloat.
            mFloatHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (showFloat) {
                        Animation animation = AnimationUtils.loadAnimation(ProductsPromotedAc.this, R.anim.float_img);
                        mIvFolatIcon.startAnimation(animation);
                        mIvFolatIcon.setVisibility(View.VISIBLE);
                    }
                }
            }, 2000L);
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        page = 1;
        // Empties the grid before the request, so old rows are gone while page 1 loads.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        presenter.httpForSeedlingCampaign(this, page, this);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending icon-show runnable so it cannot touch views after the activity is
        // destroyed.
        mFloatHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
