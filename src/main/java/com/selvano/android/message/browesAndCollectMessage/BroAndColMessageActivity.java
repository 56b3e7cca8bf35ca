/*
 * Shows a paged list of visit or follower messages for the user's company, together with totals,
 * an empty-state prompt and a footer that opens the tourist browse screen; the isCollect intent
 * extra picks which list is shown. init wires views and listeners, resets paging and calls
 * getData. getData asks BroAndColMessagePresenter for the list and separately fetches caller
 * statistics. getRequest builds each page request from the shared page counter. showList either
 * switches to the empty view or appends the page and advances page; on the last page it sets
 * allLoaded and attaches the footer. reloadData, reached from onLoading and the refresh listener,
 * fetches again only while allLoaded is false. An EventBus subscription, registered in init and
 * released in onDestroy, hides the empty-state button after certain click events.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.Route;
import com.selvano.android.common.UserCommomUtil;
import com.selvano.android.common.bean.FromWhereType;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.message.browesAndCollectMessage.adapter.BroAndColMessageAdapter;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageListBean;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageListRequest;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageListResponse;
import com.selvano.android.message.browesAndCollectMessage.bean.CallerRequest;
import com.selvano.android.message.browesAndCollectMessage.bean.CallerResponse;
import com.selvano.android.treeManager.YFCloseNoticeHelper;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.pull.EndlessListview;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BroAndColMessageActivity extends BaseBindActivity implements BroAndColMessageInterface, EndlessListview.PullLoadingListViewListener {

    @BindView(R.id.tvTitle)
    SelvaNoTopTitleView tvTitle;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lisView)
    EndlessListview lisView;
    /**
     * Badge inside footerView, looked up in initFooterView rather than bound, so it stays null
     * until that runs; showTouristBadge and onFooterClick rely on init calling initFooterView
     * first.
     */
    private TextView countBadge;


    @BindView(R.id.empty_title_lab)
    TextView empty_title_lab;
    @BindView(R.id.empty_button)
    Button empty_button;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.tourists_item_view)
    RelativeLayout tourists_item_view;

    @BindView(R.id.tourists_read)
    TextView tourists_read;
    @BindView(R.id.top_total_3_9_left_lab)
    TextView top_total_3_9_left_lab;
    @BindView(R.id.top_total_3_9_count)
    TextView top_total_3_9_count;
    @BindView(R.id.top_total_browse_count)
    TextView top_total_browse_count;
    @BindView(R.id.share_company_btn)
    LinearLayout share_company_btn;//分享给同行
    @BindView(R.id.ll_vip_update)
    LinearLayout llVipUpdate;
    @BindView(R.id.tv_open_vip_bro)
    TextView tvOpenVipBro;

    private ViewGroup footerView;
    /**
     * Tracks whether footerView is attached to the list, so it is added at most once and removed
     * before a first page is redrawn.
     */
    private boolean footerAdded = false;
    /**
     * Set when the last page arrives; it blocks further getData calls from reloadData until init
     * resets it.
     */
    private boolean allLoaded = false;
    private List<BroAndColMessageListBean> messageList = new ArrayList<>();
    private BroAndColMessageAdapter adapter;
    /**
     * Page number of the next request, 1 for the first page; showList increments it after each
     * page that is not the last.
     */
    private int page = HttpStatic.startPage;
    private boolean firstPage = true;
    private boolean collectMode; // false 访客浏览记录， true 非访客收藏记录
    private CallerResponse callerResponse;
    private String vipLevel;

    @Override
    public int getLayout() {
        return R.layout.activity_message_brow_and_col;
    }

    /**
     * Follower mode shows a total-fans label, while visitor mode puts the company name in the same
     * label.
     */
    private void updateTitle() {
        if (collectMode) {
            tvTitle.setTitleText("粉丝列表");
            top_total_3_9_left_lab.setText("总粉丝数:");
        } else {
            tvTitle.setTitleText("访客记录");
            top_total_3_9_left_lab.setText(UserBiz.getCompany_name());
        }
    }

    /**
     * Integer.valueOf throws NumberFormatException for text that is not a decimal integer. A count
     * of 0 or less leaves the badge hidden as initFooterView set it; otherwise it is sized to 18dp
     * square, converted to pixels, and shows the count centered.
     */
    private void showTouristBadge(String countTourists) {
        if (Integer.valueOf(countTourists) > 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) countBadge.getLayoutParams();
            layoutParams.height = ScreenUtil.dip2px(18f);
            layoutParams.width = ScreenUtil.dip2px(18f);
            countBadge.setLayoutParams(layoutParams);
            countBadge.setText(countTourists);
            countBadge.setGravity(Gravity.CENTER);
            countBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the current list page, built by getRequest, and the caller statistics; only init
     * and reloadData call this.
     */
    private void getData() {
        LogUtil.log("ST>>>reloadData()", "reloadData()");
        BroAndColMessagePresenter.loadList(this, this);
        loadCallerInfo(this);
    }

    /**
     * Disabling the layout stops the swipe gesture from starting a refresh while this stays false.
     * showList changes messageList in place and then notifies the adapter built on it.
     */
    private void initAdapter() {
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(com.netease.nim.uikit.R.color.global_green);
        adapter = new BroAndColMessageAdapter(this, messageList, collectMode);
        lisView.setAdapter(adapter);
        lisView.setLoadingListener(this);
    }


    /**
     * The result is only logged and kept in callerResponse; failures go to the listener's default
     * onFailInfo.
     */
    public void loadCallerInfo(BroAndColMessageActivity broAndColMessageActivity) {

        CallerRequest callerRequest = new CallerRequest();
        ServiceSender.sendWithContext(broAndColMessageActivity, callerRequest, new IwjwRespListener<CallerResponse>() {
            @Override
            public void onJsonSuccess(CallerResponse t) {
                LogUtil.log("st", String.valueOf(t.getToday_visitor_count()));
                logCallerStats(t);
                callerResponse = t;
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);

            }
        });
    }

    /**
     * Inflates with lisView as parent but without attaching, so the list's layout params apply;
     * showList adds the view to the list only when the last page arrives.
     */
    private void initFooterView() {
        footerView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.view_bro_and_col_listview_footer, lisView, false);
        countBadge = footerView.findViewById(R.id.count_badge);
        countBadge.setVisibility(View.INVISIBLE);
        footerView.setOnClickListener(this::onFooterClick);
    }

    /**
     * isCollect defaults to true, so an intent without it opens follower mode.
     */
    private void readIntentExtras() {
        vipLevel = getIntent().getStringExtra("VIPLEVEL");
        collectMode = getIntent().getBooleanExtra("isCollect", true);
    }

    private void openVipPage(View view) {
        Route.Companion.getInstance().goToVipIntroduce(this);
    }

    /**
     * Hides the tourist badge before opening the tourist browse screen, the same target as the
     * tourist row in init.
     */
    private void onFooterClick(View view) {
        countBadge.setVisibility(View.INVISIBLE);
        startActivity(new Intent(this, StrangerBroMessageActivityCopy.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Order matters here: the footer must exist before showList touches countBadge, and
     * collectMode must be read before updateTitle and initAdapter use it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initFooterView();
        readIntentExtras();
        updateTitle();
        initAdapter();
        initRefresh();
        // The upgrade bar appears for every VIP level except "4"; the level comes from UserBiz,
        // not from the VIPLEVEL extra.
        if (!UserBiz.getVip_levle().equals("4")) {
            llVipUpdate.setVisibility(View.VISIBLE);
            tvOpenVipBro.setOnClickListener(this::openVipPage);
        } else {
            llVipUpdate.setVisibility(View.GONE);
        }

        share_company_btn.setOnClickListener(new View.OnClickListener() {//分享给同行
            @Override
            public void onClick(View v) {
                UserCommomUtil.getInstance().shareMyCompany(FromWhereType.workspaceVisitorShareSource);
            }

        });


        empty_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //1添加苗木2一键更新

                if (UserCompanyUtil.getInstance().getUserProfile().getOn_sale_seedling() >= 1) {


                    // With at least one seedling on sale the button runs a tracked one-key update;
                    // otherwise it closes the add-seedling notice and opens the add-tree flow.
                    // This matches the labels set in showList.
                    HashMap<String, Object> map = new HashMap<>();
                    McTrackUtil.trackEvent(McTrackUtil.quickUpdateFromBrowserPage, map);

                    UserCompanyUtil.getInstance().updateVersion(BroAndColMessageActivity.this, Boolean.TRUE);
                } else {
                    //去添加苗木
                    YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.addseedlingClick);
                    UserCompanyUtil.getInstance().addTreeFromSource(McTrackUtil.addTreeFromBrowserPage, BroAndColMessageActivity.this);
                }
            }
        });


        tourists_item_view.setOnClickListener(new View.OnClickListener() {
            //点击跳转至游客浏览页
            @Override
            public void onClick(View v) {
                tourists_read.setVisibility(View.GONE);
                startActivity(new Intent(BroAndColMessageActivity.this, StrangerBroMessageActivityCopy.class));//查看游客访问记录
            }
        });
        // Paging is reset before the first load, so getRequest asks for page 1 and showList treats
        // the response as a fresh first page.
        page = 1;
        allLoaded = false;
        lisView.resetLoadState();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can change view visibility directly; any other event name
     * leaves the button as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        if (event.getWhat().equals("click_adv_tree_event")|| event.getWhat().equals("click_one_key_update_event")|| event.getWhat().equals("click_add_tree_event")) {
            empty_button.setVisibility(View.GONE);
        }
    }

    public void stopLoadMore() {
        if (null != lisView) {
            lisView.stopLoadMore();
        }
    }

    public void stopRefresh() {
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Example: in visitor mode with page 2, this asks for page 2 of "browse" messages, 10 per
     * page.
     */
    @Override
    public BroAndColMessageListRequest getRequest() {
        BroAndColMessageListRequest request = new BroAndColMessageListRequest();
        request.setPage(page);
        request.setPage_size(10);
        if (collectMode) {
            request.setMsg_type("collect");
        } else {
            request.setMsg_type("browse");
        }
        return request;
    }

    @Override
    public void onLoading() {
        reloadData();
    }

    /**
     * Example with total_page 3: the responses for pages 1 and 2 advance page to 2 and then 3. The
     * page 3 response sets allLoaded, calls noMoreData and attaches the footer. A total_page of 0
     * also counts as the last page. getMessages must not be null, since its size is logged.
     */
    @Override
    public void showList(BroAndColMessageListResponse t) {
        stopRefresh();
        List<BroAndColMessageListBean> messages = t.getMessages();
        LogUtil.log("ST-list的大小", String.valueOf(t.getMessages().size()));
        showTouristBadge(t.getTourists_browse_count());

        // An empty result returns early. The list, totals and footer keep what they showed, and
        // the VIP bar is hidden. The button text and prompt depend on whether any seedling is on
        // sale, and the button shows only while the matching click counter in the profile is 0.
        if (t.getTotal_cnt() == 0) {
            if (UserCompanyUtil.getInstance().getUserProfile().getOn_sale_seedling() >= 1) {
                empty_button.setText("一键更新");
                empty_title_lab.setText("抱歉，暂无访客访问企业\n试试\"一键更新\"，让苗木排序更靠前，吸引更多访客");

                if (UserCompanyUtil.getInstance().getUserProfile().getOnekeyupdate_click()==0){
                    empty_button.setVisibility(View.VISIBLE);
                }else {
                    empty_button.setVisibility(View.GONE);
                }


            } else {
                empty_button.setText("发布苗木");
                empty_title_lab.setText("抱歉，您暂无在线苗木，无人能访问到您的企业\n赶紧去发布苗木，苗木品种越多，曝光率越大~");
                UserCompanyUtil.getInstance().getUserProfile();
                if (UserCompanyUtil.getInstance().getUserProfile().getAddseedling_click()==0){
                    empty_button.setVisibility(View.VISIBLE);
                }else {
                    empty_button.setVisibility(View.GONE);
                }
            }

            swipeRefreshLayout.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
            // Integer.parseInt throws NumberFormatException on count text that is not a decimal
            // integer, as in showTouristBadge.
            if (Integer.parseInt(t.getTourists_browse_count()) > 0) {
                tourists_read.setVisibility(View.VISIBLE);
            } else {
                tourists_read.setVisibility(View.GONE);
            }
            llVipUpdate.setVisibility(View.GONE);
            return;
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);


        }
        top_total_3_9_count.setText(t.getCompany_count() + "");

        top_total_browse_count.setText(t.getTotal_cnt() + ""); //浏览量显示

        // A first page replaces earlier content: the footer comes off and the list is cleared
        // before the new rows are added.
        if (page == 1) {
            if (footerAdded) {
                lisView.removeFooterView(footerView);
                footerAdded = false;
            }
            messageList.clear();
        }

        messageList.addAll(messages);
        adapter.notifyDataSetChanged();

        if (page == t.getTotal_page() || t.getTotal_page() == 0) {
            allLoaded = true;
            lisView.noMoreData();
            if (!footerAdded) {
                footerAdded = true;
                lisView.addFooterView(footerView);
            }
        } else {
            page++;
        }
    }


    /**
     * Stops the spinner but leaves page and allLoaded unchanged, so the next reloadData asks for
     * the same page again.
     */
    @Override
    public void onFail(String failInfo) {
        stopRefresh();
        showErrorView(failInfo);
    }

    /**
     * Once allLoaded is set, this runs only the base reloadData, and nothing is refetched until
     * init resets paging.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        if (!allLoaded) {
            getData();
        }
    }

    /**
     * The refresh listener calls reloadData, which continues from the current page rather than
     * going back to page 1; showList or onFail stops the spinner.
     */
    public void initRefresh() {
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        swipeRefreshLayout.setRefreshing(true);
                        reloadData();

                    }
                }
        );
    }


    public void logCallerStats(CallerResponse callerResponse) {
        callerResponse.getTotal_browsed();
        callerResponse.getToday_visitor_count();
        callerResponse.getToday_browsed_count();
    }
}
