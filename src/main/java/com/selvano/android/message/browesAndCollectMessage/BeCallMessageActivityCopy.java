/*
 * Shows a paged list of call-history entries, or a paged list loaded for one sku when the activity
 * is started with a skuId. init wires the list, refresh and load-more listeners and starts the
 * first load. reloadData hands off to StrangerBroMessagePresenterCopy, which answers through
 * onDataLoaded or onFail. onDataLoaded either builds an empty state chosen from the user's on-sale
 * seedling count and coin balance, or appends the page and advances page until total_page is
 * reached. An EventBus subscription made in init hides the empty-state button after certain click
 * events.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.Route;
import com.selvano.android.common.UserCommomUtil;
import com.selvano.android.common.bean.FromWhereType;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.message.browesAndCollectMessage.adapter.BeCallRecyAdapter;
import com.selvano.android.message.browesAndCollectMessage.bean.BeCallMessageListBean;
import com.selvano.android.message.browesAndCollectMessage.bean.BeCallMessageListRequest;
import com.selvano.android.message.browesAndCollectMessage.bean.BeCallMessageListResponse;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailProductPromotion;
import com.selvano.android.treeManager.YFCloseNoticeHelper;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.yunxin.yxactivity.Events;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeCallMessageActivityCopy extends BaseBindActivity implements SwipeRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {




    /**
     * ButterKnife.bind in onCreate fills these fields through the binding class. The empty-state
     * ids end in _copy while the field names do not.
     */
    @BindView(R.id.empty_view_copy)
    LinearLayout empty_view;
    @BindView(R.id.empty_button_copy)
    Button empty_button;
    @BindView(R.id.empty_title_lab_copy)
    TextView empty_title_lab;
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.mRecy)
    SwipeRecyclerView mRecy;
    @BindView(R.id.mSrlRefresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.ll_vip_update)
    LinearLayout llVipUpdate;
    @BindView(R.id.ll_share_company)
    LinearLayout llShareCompany;
    @BindView(R.id.tv_open_vip_becall)
    TextView tvOpenVipBecall;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Collects entries across pages. It is cleared when page 1 arrives and is passed whole to the
     * adapter after each append.
     */
    private List callHistory = new ArrayList();
    private BeCallRecyAdapter adapter;
    /**
     * Next page to request. init and onRefresh set it to 1, and onDataLoaded increases it only
     * while more pages remain.
     */
    private int page = HttpStatic.startPage;
    /**
     * Once true, reloadData returns without loading, so load-more stops until onRefresh or init
     * resets it.
     */
    private boolean noMoreData = false;
    /**
     * Limits the first load in init to one run per activity instance.
     */
    private boolean loaded = false;
    /**
     * Set true before every load and set back to false only in onDataLoaded.
     */
    private boolean loading = false;
    private List items;
    private String vipLevel;
    private String skuId;


    /**
     * Uses the bound views, so it must run after binding. It registers this activity as both the
     * load-more and the refresh listener and sends row taps to openMessageInfo.
     */
    private void initAdapter() {
        mSrlRefresh.setColorSchemeResources(R.color.global_green);
        adapter = new BeCallRecyAdapter(this);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mRecy.setAdapter(adapter);
        mRecy.setLoadMoreListener(this);
        mSrlRefresh.setOnRefreshListener(this);
        items = new ArrayList();
        adapter.setOnItemClickListener(this::openMessageInfo);
    }

    /**
     * Starts the activity with an optional skuId extra. A null or empty skuId selects call-list
     * mode in reloadData.
     */
    public static void start(Context context, String skuId) {
        Intent intent = new Intent();
        intent.setClass(context, BeCallMessageActivityCopy.class);
        intent.putExtra("skuId", skuId);
        context.startActivity(intent);
    }


    private void openVipPage(View view) {
        Route.Companion.getInstance().goToVipIntroduce(this);
    }


    /**
     * Takes the tapped row from the field adapter's data by position, not from the adapter
     * argument, and opens the message info screen for that entry's uid.
     */
    private void openMessageInfo(BaseQuickAdapter adapter, View view, int position) {
        BeCallMessageListBean beCallMessageListBean = this.adapter.getData().get(position);
        MessageInfoActivity.startActivity(this, beCallMessageListBean.getUid());
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives Events
        // posted on the default bus in between.
        EventBus.getDefault().register(this);
        vipLevel = getIntent().getStringExtra("VIPLEVEL");
        skuId = getIntent().getStringExtra("skuId");
        initAdapter();

        // The first load resets paging to page 1; setting loaded afterwards stops it from running
        // again.
        if (!loaded) {
            setLoading(true);
            noMoreData = false;
            page = 1;
            reloadData();
            loaded = true;
        }
        // The view found by this numeric id is shown only in sku mode.
        if (!TextUtils.isEmpty(skuId)) {
            findViewById(2131300491).setVisibility(View.VISIBLE);
        }
        tvCompanyName.setText(UserBiz.getCompany_name());

        empty_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the same branches as onDataLoaded's empty state. One or more on-sale
                // seedlings with at least 100 coins opens the promotion screen, and fewer coins
                // starts the update flow. No on-sale seedlings leads to adding a tree. For
                // example, 3 seedlings and 80 coins take the update branch.
                if (UserCompanyUtil.getInstance().getUserProfile().getOn_sale_seedling() >= 1) {//在售苗木至少1棵
                    if (UserCompanyUtil.getInstance().getUserProfile().getMiao_coin() >= 100) {//有100苗币，去直接购买
                        McTrackUtil.trackEvent(McTrackUtil.setAdvFromCallRecord, new HashMap<>());
                        YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.advseedlingClick);
                        // This event also reaches onEventMainThread in this activity, which then
                        // hides the empty-state button.
                        EventBus.getDefault().post(new Events("click_adv_tree_event"));

                        Intent intent = new Intent();
                        intent.setClass(BeCallMessageActivityCopy.this, MyWareHouseDetailProductPromotion.class);
                        BeCallMessageActivityCopy.this.startActivity(intent);
                    } else {//没有100苗币，去更新或者点击一键更新
                        McTrackUtil.trackEvent(McTrackUtil.quickUpdateFromCallRecord, new HashMap<>());
                        UserCompanyUtil.getInstance().updateVersion(BeCallMessageActivityCopy.this, true);
                    }
                } else {//在售苗木等于0
                    YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.addseedlingClick);
                    UserCompanyUtil.getInstance().addTreeFromSource(McTrackUtil.addTreeFromCallRecord, BeCallMessageActivityCopy.this);
                }
            }
        });
        tvOpenVipBecall.setOnClickListener(BeCallMessageActivityCopy.this::openVipPage);
        llShareCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCommomUtil.getInstance().shareMyCompany(FromWhereType.workspaceCallInSource);
            }
        });
    }


    /**
     * ButterKnife.bind runs after super.onCreate, so the layout must already hold every bound id
     * by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Unregisters the subscriber registered in init, so the bus keeps no reference to a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        // Any of these three event names hides the empty-state button, and other names are
        // ignored. A null getWhat would throw at the first equals.
        if (events.getWhat().equals("click_adv_tree_event") || events.getWhat().equals("click_one_key_update_event") || events.getWhat().equals("click_add_tree_event")) {
            empty_button.setVisibility(View.GONE);
        }

    }

    /**
     * Passes the message to the base activity's error view.
     */
    public void onFail(String message) {
        showErrorView(message);
    }


    @Override
    public int getLayout() {
        return R.layout.home_item_recyview_smallwhite;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Does nothing once noMoreData is set. Without a skuId the call list is loaded with no page
     * argument; with one, the sku list is loaded for the current page.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        if (noMoreData) {
            return;
        }

        if (TextUtils.isEmpty(skuId)) {
            StrangerBroMessagePresenterCopy.loadCallList(this);

        } else {
            StrangerBroMessagePresenterCopy.loadAdvSkuList(this, skuId, page);
        }


    }

    /**
     * Builds a list request for the current page with 20 entries per page. It reads page when
     * called, so it reflects the last value set by init, onRefresh or onDataLoaded.
     */
    public BeCallMessageListRequest createRequest() {
        BeCallMessageListRequest request = new BeCallMessageListRequest();
        request.setPage(page);
        request.setPage_size(20);
        return request;
    }

    @Override
    public void onLoadMore() {
        // Loads whichever page is stored; reloadData ignores the call once the last page has
        // arrived.
        setLoading(true);
        reloadData();
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onRefresh() {
        // Resets paging so the next response counts as page 1, which clears callHistory before
        // appending.
        noMoreData = false;
        page = 1;
        setLoading(true);
        reloadData();
    }


    public void onDataLoaded(BeCallMessageListResponse response) {

        setLoading(false);

        // A total of zero selects the empty state and hides the VIP banner; any other total shows
        // the list.
        if (response.getTotal_cnt() == 0) {
            llVipUpdate.setVisibility(View.GONE);
            // Each branch sets the message and the button label. It then shows the button only
            // while the matching click counter in the user profile is 0, so the button stays
            // hidden once that action has been used.
            if (UserCompanyUtil.getInstance().getUserProfile().getOn_sale_seedling() >= 1) {//1棵及以上苗木，走以下逻辑
                if (UserCompanyUtil.getInstance().getUserProfile().getMiao_coin() >= 100) {//有100苗币，去直接购买
                    empty_title_lab.setText("天哪~您还没有收到任何来电呢~\n不妨试试给苗木做\"热门推广\"，增大吸引力~");
                    empty_button.setText("推广苗木");
                    if (UserCompanyUtil.getInstance().getUserProfile().getAdvseedling_click() == 0) {
                        empty_button.setVisibility(View.VISIBLE);
                    } else {
                        empty_button.setVisibility(View.GONE);
                    }
                } else {//没有100苗币，去更新或者点击一键更新
                    empty_title_lab.setText("天哪~您还没有收到任何来电呢~\n不妨试试更新下苗木，点击\"一键更新\"");
                    empty_button.setText("一键更新");
                    if (UserCompanyUtil.getInstance().getUserProfile().getOnekeyupdate_click() == 0) {
                        empty_button.setVisibility(View.VISIBLE);
                    } else {
                        empty_button.setVisibility(View.GONE);
                    }
                }
            } else {//在售苗木等于0

                empty_title_lab.setText("您还未收到过来电，发布更多苗木，\n丰富品种规格，让更多采购找到你，主动联系您~");
                empty_button.setText("发布苗木");
                if (UserCompanyUtil.getInstance().getUserProfile().getAddseedling_click() == 0) {//直接发布苗木
                    empty_button.setVisibility(View.VISIBLE);
                } else {
                    empty_button.setVisibility(View.GONE);
                }
            }

            empty_view.setVisibility(View.VISIBLE);
            mSrlRefresh.setVisibility(View.GONE);

            // In sku mode, the text set above is replaced by a fixed no-data message and the
            // button is hidden, whichever branch ran.
            if (!TextUtils.isEmpty(skuId)) {
                empty_title_lab.setText("暂无数据");
                empty_button.setVisibility(View.GONE);
            }

        } else {
            empty_view.setVisibility(View.GONE);
            mSrlRefresh.setVisibility(View.VISIBLE);

            // Page 1 replaces the list and later pages append to it.
            if (page == 1) {
                callHistory.clear();
            }
            callHistory.addAll(response.getSns_call_his());
            adapter.setNewData(callHistory);
            // Paging stops when the loaded page equals total_page or total_page is 0. With
            // total_page 3, pages 1 and 2 advance page and page 3 sets noMoreData; otherwise page
            // moves on for the next load-more.
            if (page == response.getTotal_page() || response.getTotal_page() == 0) {
                this.noMoreData = true;
                finishLoadMore();
            } else {
                page++;
            }

            // The VIP banner is hidden only when the status is p in either case and the level is
            // 4. Every other combination shows it.
            if (UserBiz.getVip_status().toLowerCase().equals("p")) {
                if (UserBiz.getVip_levle().equals("4")) {
                    llVipUpdate.setVisibility(View.GONE);
                } else {
                    llVipUpdate.setVisibility(View.VISIBLE);
                }
            } else {
                llVipUpdate.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * onDataLoaded calls this right after noMoreData becomes true, so from there it tells the list
     * that nothing more follows.
     */
    public void finishLoadMore() {
        // Reports more data to load only while noMoreData is false.
        mRecy.loadMoreFinish(false, !noMoreData);
    }

    /**
     * Stops the pull-to-refresh spinner.
     */
    public void finishRefresh() {
        mSrlRefresh.setRefreshing(false);
    }
}
