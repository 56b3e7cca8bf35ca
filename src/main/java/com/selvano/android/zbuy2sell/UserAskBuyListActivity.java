/*
 * Shows a paged, filterable list of purchase requests loaded from the server, where a user can
 * quote on an entry, publish a request or add stock. refreshList resets the page counter and
 * loadList posts the keyword, region, VIP flag and page; onListResult then replaces the list for
 * page 1 or appends to it for later pages. Focusing the search box swaps the list for a keyword
 * list, filled by the history or suggestion requests, and picking a keyword runs a new search.
 * init must run handleIntentKeyword before the first refresh so that a launch keyword filters page
 * one. It registers with EventBus, and onDestroy unregisters; those events patch the row last
 * opened or react to a finished city pick.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.MainActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse;
import com.selvano.android.search.bean.SearchHistoryItemBean;
import com.selvano.android.search.bean.SearchHistoryResponse;
import com.selvano.android.search.bean.SearchSuggestItemBean;
import com.selvano.android.search.bean.SearchTreeSuggestResponse;
import com.selvano.android.treeManager.YFCloseNoticeHelper;
import com.selvano.android.treeManager.adapter.KeywordListAdapter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.adapter.UserAskBuyRecyAdapter;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.xw.repo.XEditText;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own load-more and pull-to-refresh listener, so both gestures end up in loadList.
 */
public class UserAskBuyListActivity extends BaseBindActivity implements SwipeRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    UserAskBuyRecyAdapter askBuyAdapter;
    /**
     * Keyword last passed to startSearch; it is replayed into searchKeyword after a city pick.
     */
    String keyword = "";

    @BindView(R.id.recy_view)
    SwipeRecyclerView recy_view;
    @BindView(R.id.relEmpty)
    RelativeLayout relEmpty;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;


    @BindView(R.id.canyu_baojia_btn)
    TextView canyu_baojia_btn;
    @BindView(R.id.fabu_tree_btn)
    TextView fabu_tree_btn;
    @BindView(R.id.fabuqiugou_btn)
    TextView fabuqiugou_btn;
    @BindView(R.id.ask_buy_bottom_tip_image)
    TextView ask_buy_bottom_tip_image;

    @BindView(R.id.all_key_btn)
    TextView all_key_btn;
    @BindView(R.id.vip_key_btn)
    View vip_key_btn;
    @BindView(R.id.vip_key_btn_lab)
    TextView vip_key_btn_lab;

    @BindView(R.id.keyword_search_list)
    RecyclerView keyword_search_list;

    @BindView(R.id.filter_bar)
    LinearLayout filter_bar;

    @BindView(R.id.cancel_button)
    TextView cancel_button;

    @BindView(R.id.container_list)
    View container_list;

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    /**
     * Tag last passed to startSearch, kept only so a city pick can pass it back in.
     */
    private String tag;
    /**
     * Text sent as base_name with every list request; a keyword tap, an editor action, a keyword
     * callback or startSearch can set it.
     */
    private String searchKeyword;
    KeywordListAdapter keywordAdapter;

    /**
     * Set just before the code writes into the search box, so afterTextChanged skips the one
     * callback that write causes instead of firing a suggestion request.
     */
    private boolean suppressSearch;

    private void loadSearchHistory() {
        // Asks for the stored search history; the reply is handled by onSearchHistoryResult.
        McRequest<SearchHistoryResponse> request = new McRequest<>("/api/offer_search_his.htm", RequestMethod.POST, SearchHistoryResponse.class);
        request.add("type", "offer");
        CallServer.getInstance().request(request, false, result -> {
            onSearchHistoryResult(result);
        });

    }
    private void checkWarehouse() {
        if (!UserBiz.isLogin()) {
            // Reads the cached warehouse-list response stored under this key, with an empty
            // instance as the default. A cache that reports no warehouse shows the creation tip;
            // otherwise the tree-publishing flow starts.
            MyTreeWareHouseListResponse myTreeWareHouseListResponse = (MyTreeWareHouseListResponse) SpHelper.getObject("MyTreeWareHouseListResponse", new MyTreeWareHouseListResponse());
            if (myTreeWareHouseListResponse != null && !myTreeWareHouseListResponse.isHas_warehouse()) {
                DialogHelper.INSTANCE.showCreateWareHouseTip(mContext, myTreeWareHouseListResponse);
            } else {
                NetRequestHelper.getInstance().startPublishTree(this);
            }

        } else {
            LoginActivity.start(UserAskBuyListActivity.this);
        }
    }
    private void loadSearchSuggest(String text) {
        // Sends the current box text for completion; onSearchSuggestResult shows the reply.
        McRequest<SearchTreeSuggestResponse> request = new McRequest<>("/api/offer_search_suggest.htm", RequestMethod.POST, SearchTreeSuggestResponse.class);
        request.add("keyword", text);
        CallServer.getInstance().request(request, false, result -> {
            onSearchSuggestResult(result);
        });

    }

    /**
     * Gets the launch keyword either from a link's query or from an intent extra. Only the extra
     * path calls startSearch here; the link path relaunches itself with the keyword as an extra,
     * so the new instance takes the extra path.
     */
    private void handleIntentKeyword() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null && uri.getScheme() != null) {
            //来说url schema 唤起
            if (uri.getQueryParameter("keyword") != null) {
                schemeKeyword = uri.getQueryParameter("keyword");
            }
            try {
                // When MainActivity is already running a copy of the intent, without the link and
                // with the keyword as an extra, is started in a new task; otherwise a parent stack
                // is built, so Back from the deep-linked screen leads to its parent.
                if (UiUtil.isActivityLaunched(this, MainActivity.class)) {
                    // The copy drops the link data, so the started instance finds no scheme and
                    // reads the keyword extra instead.
                    Intent relaunchIntent = new Intent(intent).setData(null).putExtra("keyword", uri.getQueryParameter("keyword"));
                    relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(relaunchIntent);
                } else {
                    TaskStackBuilder builder = TaskStackBuilder.create(this);
                    builder
                            .addParentStack(intent.getComponent());
                    Intent tempIntent = new Intent(this, UserAskBuyListActivity.class);
                    tempIntent.putExtra("keyword", uri.getQueryParameter("keyword"));
                    builder.addNextIntent(tempIntent);
                    builder.startActivities();
                }
            } catch (Exception e) {
                // If relaunching throws, this screen is closed rather than left without its
                // keyword.
                LogUtil.debug("CompanyDetailMainActivity Scheme启动判断", e.getMessage());
                finish();
            }

        } else {
            //从别的地方跳转过来
            schemeKeyword = intent.getStringExtra("keyword");
            // A missing extra leaves the search unfiltered; an empty string is still passed on.
            if (schemeKeyword != null) {
                startSearch(schemeKeyword, "");
                LogUtil.debug("st得到的scheme", schemeKeyword + "");
            }
        }
    }

    /**
     * Keyword taken from a launch link or from the keyword extra.
     */
    private String schemeKeyword;
    /**
     * Adapter position of the row opened for quoting or viewing, or -1 for none; the Events
     * handler uses it to patch that row and then resets it.
     */
    int clickedPosition = -1;

    private void onSearchHistoryResult(Result result) {

        // The reply's error() text carries either a JSON array of history entries or a message;
        // any '[' in it is taken as the array case.
        if (!TextUtils.isEmpty(result.error())) {
            if (result.error().contains("[")) {
                String jsonList = result.error();
                jsonList = result.error();
                List<SearchHistoryItemBean> list = JSON.parseArray(jsonList, SearchHistoryItemBean.class);
                List<SearchSuggestItemBean> searchSuggestItemBeans = new ArrayList<>();
                // History items are copied into suggestion beans so one keyword adapter can show
                // both lists.
                for (SearchHistoryItemBean item : list) {
                    SearchSuggestItemBean temp = new SearchSuggestItemBean();
                    temp.setKeyword(item.getKeyword());
                    searchSuggestItemBeans.add(temp);
                }
                // An empty history falls back to the normal list and filter bar instead of showing
                // an empty keyword list.
                if (searchSuggestItemBeans.size() > 0) {
                    keywordAdapter.setNewData(searchSuggestItemBeans);
                    container_list.setVisibility(View.GONE);
                    filter_bar.setVisibility(View.GONE);
                    keyword_search_list.setVisibility(View.VISIBLE);
                } else {
                    container_list.setVisibility(View.VISIBLE);
                    filter_bar.setVisibility(View.VISIBLE);
                    keyword_search_list.setVisibility(View.GONE);
                }

            } else {
                String error = result.error();
                ToastUtil.show(UserAskBuyListActivity.this, error);
            }
        }
    }


    private void onSearchSuggestResult(Result result) {

        if (!TextUtils.isEmpty(result.error())) {
            // Same convention as the history reply: an array in error() means suggestions, and any
            // other text is shown as a toast.
            if (result.error().contains("[")) {
                String jsonList = result.error();
                jsonList = result.error();
                List<SearchSuggestItemBean> list = JSON.parseArray(jsonList, SearchSuggestItemBean.class);
                // A null or empty array restores the normal list view.
                if (list != null && list.size() > 0) {
                    keywordAdapter.setNewData(list);
                    container_list.setVisibility(View.GONE);
                    filter_bar.setVisibility(View.GONE);
                    keyword_search_list.setVisibility(View.VISIBLE);
                } else {
                    container_list.setVisibility(View.VISIBLE);
                    filter_bar.setVisibility(View.VISIBLE);
                    keyword_search_list.setVisibility(View.GONE);
                }
            } else {
                String error = result.error();
                ToastUtil.show(UserAskBuyListActivity.this, error);
            }
        }
    }

    private void onJoinQuoteClick(View view) {
        // Runs only when redirectIfLoggedIn returns true; a user without a company number is sent
        // to company creation first.
        if (CommonHelper.instance.redirectIfLoggedIn(this)) {
            if (TextUtils.isEmpty(UserBiz.getCompany_number())) {
                CreateCompanyActivity.startSupplyCreateTransition(this, true);
            } else {
                McTrackUtil.trackEvent(McTrackUtil.canYuBaoJiaVipFromQiuGouDating, new HashMap<>());
                PostPriceManageActivity.start(this);
                YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.purchaseCenterNotice);
            }
        }
        // The pending-quote tip is hidden on every tap, whether or not the branch above opened a
        // screen.
        ask_buy_bottom_tip_image.setVisibility(View.GONE);
    }


    private void onSeedlingSeatResult(SeedlingSeatResponse responseBean) {
        // A remaining seat count of exactly "0" shows the shortage dialog; a null response or any
        // other count goes on to the warehouse check.
        if (responseBean != null && "0".equals(responseBean.getSeedlingRemainSeat())) {
            //苗木席位不够
            DialogHelper.INSTANCE.showSeedlingSeatInsufficient(mContext, responseBean);
        } else
            checkWarehouse();
    }

    private void onAddTreeClick(View view) {
        if (CommonHelper.instance.redirectIfLoggedIn(this)) {
            McTrackUtil.trackEvent(McTrackUtil.addTreeFromQiuGouDating, new HashMap<>());
            TrackUtil.onEvent(mContext, "mc_home_add_tree", "首页添加苗木");
            if (TextUtils.isEmpty(UserBiz.getCompany_number())) {
                CreateCompanyActivity.startPublishTreeTransition(this);
            } else {
                // With a company number but isEnableCompany() false, the tap does nothing more.
                if (UserBiz.isEnableCompany()) {
                    NetRequestHelper.getInstance().loadSeedlingSeat(this::onSeedlingSeatResult);
                }
            }
        }
    }

    private void onVipKeyClick(View view) {
        // Already filtering by VIP, so no label change or reload is done.
        if (vipFilter) {
            return;
        }
        vipFilter = true;
        // Underlined highlight colour marks the VIP filter as on; refreshList restarts from page 1
        // with is_vip=Y.
        vip_key_btn_lab.setText(Html.fromHtml("<u><font color=\"#ffb501\">会员求购</font></u>"));
        refreshList();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAllKeyClick(View view) {
        // Mirror of onVipKeyClick: a no-op unless the VIP filter is on, then plain colour and a
        // reload without is_vip.
        if (!vipFilter) {
            return;
        }
        vipFilter = false;
        vip_key_btn_lab.setText(Html.fromHtml("<font color=\"#333333\">会员求购</font>"));
        refreshList();
    }

    /**
     * Chooses a screen for the tapped row. Rows with a parent number open the merged list. Rows
     * whose quote status is "complete" open the offered detail. Other rows open the quote form for
     * users whose VIP level is non-empty and not "0", or when fewer than 10 quotes exist. Example:
     * a non-VIP user on a row with 12 quotes gets the guide dialog, while 9 quotes opens the form.
     */
    private void onAskItemClick(BaseQuickAdapter adapter, View view, int position) {


        if (CommonHelper.instance.redirectIfLoggedIn(this)) {

            UserAskToBuyListResponse.ListEntity dataEntry = askBuyAdapter.getItem(position);

            //有合并的类型
            if (dataEntry.getParent_number() == null) dataEntry.setParent_number("");
            if (!TextUtils.isEmpty(dataEntry.getParent_number())) {

                // The row is marked read in the adapter's data and redrawn at once, without a
                // reload.
                askBuyAdapter.getData().get(position).setHas_read("Y");
                askBuyAdapter.notifyItemChanged(position);
                AskToBuyMergeListAtivity.start(mContext, dataEntry.getParent_number());
            } else {

                if (dataEntry.getQuote_info().getStatus() == null) dataEntry.getQuote_info().setStatus("");

                if (!"complete".equals(dataEntry.getQuote_info().getStatus())) {

                    if ((!TextUtils.isEmpty(UserBiz.getVip_levle()) && !"0".equals(UserBiz.getVip_levle())) || dataEntry.getQuote_count() < 10) {

                        askBuyAdapter.getData().get(position).setHas_read("Y");
                        askBuyAdapter.notifyItemChanged(position);
                        // Remembered so a later postpricesuccess or not_fit event can update this
                        // row.
                        clickedPosition = position;
                        AskToBuyPostPriceAddActivtiy.launchActivity(this,
                                dataEntry.getNumber(),
                                null,
                                false);

                    } else {
                        // No row is marked read and clickedPosition is left as it was.
                        AnyLayerDia.getInstance().showGuideDialog(this);
                    }

                } else {

                    askBuyAdapter.getData().get(position).setHas_read("Y");
                    askBuyAdapter.notifyItemChanged(position);
                    clickedPosition = position;
                    AskToBuyOfferedActivtiy.launchDetail(mContext,
                            dataEntry.getNumber(),
                            dataEntry.getQuote_info().getId() + "",
                            true
                    );
                }
            }
        }
    }

    /**
     * Runs the tapped keyword as a search; the suppress flag stops the setText below from starting
     * another suggestion request.
     */
    private void onKeywordItemClick(BaseQuickAdapter adapter, View view, int position) {
        cancel_button.setVisibility(View.GONE);
        setSearchMode(false);


        suppressSearch = true;
        searchKeyword = keywordAdapter.getData().get(position).getKeyword().trim();
        search_input_view.setText(searchKeyword);
        refreshList();
    }

    private void onCancelClick(View view) {
        cancel_button.setVisibility(View.GONE);
        setSearchMode(false);
    }

    /**
     * Losing focus does nothing here; on focus, an empty box loads history and any text loads
     * suggestions for it.
     */
    private void onSearchFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            cancel_button.setVisibility(View.VISIBLE);
            setSearchMode(true);

            if (TextUtils.isEmpty(search_input_view.getText().toString())) {
                loadSearchHistory();
            } else {
                loadSearchSuggest(search_input_view.getText().toString());
            }
        }
    }

    @BindView(R.id.search_input_view)
    XEditText search_input_view;

    /**
     * When true, loadList adds is_vip=Y; the filter buttons and the "qiugou" launch extra switch
     * it.
     */
    private boolean vipFilter = false;

    @SuppressWarnings("all")
    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Send action, or Enter as a hardware key event, runs the search with the box text as it
        // is, untrimmed, and returns true to consume the event.
        if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            setSearchMode(false);
            cancel_button.setVisibility(View.GONE);
            searchKeyword = search_input_view.getText().toString();
            refreshList();
            // Toggles rather than hides, so it relies on the keyboard being open when the action
            // arrives.
            UiUtil.toggleSoftKeyboard(this);
            return true;
        }
        return false;
    }

    private void onPublishPurchaseClick(View view) {
        if (CommonHelper.instance.redirectIfLoggedIn(UserAskBuyListActivity.this)) {
            McTrackUtil.trackEvent(McTrackUtil.fabuQiuGouFromQiuGouDating, new HashMap<>());
            TrackUtil.onEvent(this, "mc_purchase_add", "mc_purchase_add");
            PublishAskToBuyActivity.start(this, false);
        }
    }

    private void initAdapter() {

        keyword_search_list.setLayoutManager(new LinearLayoutManager(this));
        // The keyword callback only records the keyword; the item-click listener set in
        // initListener runs the search.
        keywordAdapter = new KeywordListAdapter(new KeywordListAdapter.KeywordListAdapterCallBack() {
            @Override
            public void onKeywordClick(String keyWord, String tag) {
                searchKeyword = keyWord;
            }
        });
        keyword_search_list.setAdapter(keywordAdapter);

        // Colour of the pull-to-refresh spinner comes from another module's resources.
        refresh_layout.setColorSchemeResources(com.netease.nim.uikit.R.color.global_green);

        askBuyAdapter = new UserAskBuyRecyAdapter();
        recy_view.setLayoutManager(new LinearLayoutManager(mContext));
        recy_view.setAdapter(askBuyAdapter);


    }

    private void initListener() {
        recy_view.setLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);

        ivCancel.setOnClickListener(this::onBackClick);
        // Each listener forwards to a private handler, so the handlers can only be reached once
        // initListener has run.
        askBuyAdapter.setOnItemClickListener((adapter, view, position) -> onAskItemClick(adapter, view, position));
        keywordAdapter.setOnItemClickListener((adapter, view, position) -> onKeywordItemClick(adapter, view, position));

        cancel_button.setOnClickListener(view -> onCancelClick(view));
        search_input_view.setOnFocusChangeListener((view, b) -> onSearchFocusChange(view, b));
        search_input_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit except the suppressed one refreshes the keyword list: empty text loads
            // history, anything else loads suggestions.
            @Override
            public void afterTextChanged(Editable s) {
                if (suppressSearch) {
                    suppressSearch = false;
                    return;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    loadSearchHistory();
                } else {
                    loadSearchSuggest(s.toString());
                }
            }
        });
        search_input_view.setOnEditorActionListener((view, i, keyEvent) -> onSearchEditorAction(view, i, keyEvent));
        fabuqiugou_btn.setOnClickListener(view -> onPublishPurchaseClick(view));
        canyu_baojia_btn.setOnClickListener(view -> onJoinQuoteClick(view));
        fabu_tree_btn.setOnClickListener(view -> onAddTreeClick(view));

        vip_key_btn.setOnClickListener(this::onVipKeyClick);
        all_key_btn.setOnClickListener(this::onAllKeyClick);

    }

    private void showPurchaseGuide() {
        // Anchors the guide popup to the view at adapter position 2, the third row; if that row is
        // not laid out, the lookup returns null.
        View view = recy_view.getLayoutManager().findViewByPosition(2);

        AnyLayerDia.getInstance().showViewPopup(view, R.drawable.dia_send_purchase_tip,
                R.drawable.icon_know_purchase_guide_second,
                0, 0.0F, false, false, null);

        // Tells the server this guide has been shown.
        NetRequestHelper.getInstance().recordGuideShowHistory("view_purchase_guide");
    }

    /**
     * true shows only the keyword list; false clears focus and brings back the result list and
     * filter bar.
     */
    private void setSearchMode(boolean b) {
        if (b) {
            container_list.setVisibility(View.GONE);
            filter_bar.setVisibility(View.GONE);
            keyword_search_list.setVisibility(View.VISIBLE);
        } else {
            search_input_view.clearFocus();
            container_list.setVisibility(View.VISIBLE);
            filter_bar.setVisibility(View.VISIBLE);
            keyword_search_list.setVisibility(View.GONE);
        }
    }

    /**
     * Handles one list page. loadMoreFinish gets (dataEmpty, hasMore): total_cnt 0 gives
     * (true,false), otherwise (false,true), and reaching the last page overrides it with
     * (false,false). Example: total_page 3 and page 3 stops further loading. With no body in the
     * reply nothing here runs, so the load view and spinner keep their state.
     */
    private void onListResult(Result result) {
        if (result.get() != null) {
            showContentView();
            refresh_layout.setRefreshing(false);
            UserAskToBuyListResponse responseBean = (UserAskToBuyListResponse) result.get();
            if (responseBean.getTotal_cnt() == 0) {
                recy_view.loadMoreFinish(true, false);
            } else {
                recy_view.loadMoreFinish(false, true);
            }

            if (responseBean.getTotal_page() == page)
                recy_view.loadMoreFinish(false, false);

            // Page 1 comes from a refresh, so it replaces the rows, updates the pending-quote
            // badge and shows the empty view; later pages are appended.
            if (page == 1) {
                if (responseBean.getTotal_wait_cnt() > 0) {
                    ask_buy_bottom_tip_image.setVisibility(View.VISIBLE);
                    // Counts above 99 are capped in the text: 150 shows "99+条待报价", 7 shows
                    // "7条待报价".
                    ask_buy_bottom_tip_image.setText((responseBean.getTotal_wait_cnt() > 99 ? "99+" : responseBean.getTotal_wait_cnt() + "") + "条待报价");
                } else {
                    ask_buy_bottom_tip_image.setVisibility(View.GONE);
                }

                askBuyAdapter.setNewData(responseBean.getList());
                if (responseBean.getTotal_cnt() == 0) {
                    relEmpty.setVisibility(View.VISIBLE);
                } else {
                    relEmpty.setVisibility(View.GONE);
                }

                // The guide is offered only while no answer is stored under this key and isLogin()
                // returns false; the server's answer is stored, so it is asked for once.
                if (TextUtils.isEmpty(FastSharedPreference.getString(this, "view_purchase_guide"))
                        && !UserBiz.isLogin()
                ) {
                    NetRequestHelper.getInstance().showNoviceGuide("view_purchase_guide", new NetData<String>() {
                        @Override
                        public void loadSuccessful(String s) {
                            // The popup appears only for the exact string "true", but any answer
                            // is stored.
                            if ("true".equals(s)) {
                                showPurchaseGuide();
                            }
                            FastSharedPreference.putString(UserAskBuyListActivity.this, "view_purchase_guide", s);
                        }
                    });
                }
            } else {
                askBuyAdapter.addData(responseBean.getList());
            }
            askBuyAdapter.notifyDataSetChanged();
        }
    }

    private void hideKeyboard() {
        UiUtil.hideSoftKeyboard(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields; BaseBindActivity is expected to call init, which uses them.
        ButterKnife.bind(this);
    }


    @Override
    public int getLayout() {
        return R.layout.ask_to_buy_list_activity_layout;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }


    public static void start(Context context) {
        // Clears the purchase-centre notice before opening, the same notice onJoinQuoteClick
        // clears.
        YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.purchaseCenterNotice);
        Intent intent = new Intent(context, UserAskBuyListActivity.class);
        context.startActivity(intent);
    }


    public boolean isLoading() {
        return loading;
    }

    private boolean loading = false;

    /**
     * Only stores the keyword and tag and hides the keyboard after 200 ms; the caller must refresh
     * for the list to change.
     */
    private void startSearch(String keyword, String tag) {
        this.keyword = keyword;
        this.tag = tag;
        searchKeyword = keyword;
        Handler handler = new Handler();
        // Delayed so the hide runs after the current layout and focus changes have settled.
        handler.postDelayed(this::hideKeyboard, 200);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.debug("Tagbyst>>>", "onNewIntent");
        // A keyword from a link that arrives while this instance exists only updates the search
        // state; no refresh is started here.
        if (intent.getData() != null && intent.getData().getScheme() != null) {
            if (intent.getData().getQueryParameter("keyword") != null)
                startSearch(intent.getData().getQueryParameter("keyword"), "");
        }
    }

    @Override
    public void init(Bundle saveInstanceState) {
        showLoadView();
        // Runs before the first refresh so the launch keyword is already in searchKeyword.
        handleIntentKeyword();
        EventBus.getDefault().register(this);
        // The "qiugou" extra starts the screen with the VIP filter on; vipFilter is always false
        // here, so the early return is never taken.
        if (getIntent().getStringExtra("qiugou") != null) {
            if (vipFilter) {
                return;
            }
            vipFilter = true;
            vip_key_btn_lab.setText(Html.fromHtml("<u><font color=\"#ffb501\">会员求购</font></u>"));
            refreshList();
        }
        initAdapter();
        initListener();
        refreshList();
        // Marks this screen's events with the path "qgdt".
        eventPath = "qgdt";
        CommonUtil.trackEvent("qgdt", "");
    }


    /**
     * Empty region numbers send no region filter; the city-pick handler sets them.
     */
    private String provinceNumber = "";
    private String cityNumber = "";

    @BindView(R.id.provinceButton)
    RadioButton mTvLocation;

    @OnClick(R.id.provinceButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.provinceButton:
                // Lets the picker's finish event through to onEventMainThread until this screen
                // resumes.
                locationPicking = true;
                Intent intent2 = new Intent(this, ProvinceListActivity.class);
                intent2.putExtra("isJustSelectCity", true);
                intent2.putExtra("hasLimit", true);
                intent2.putExtra("cityBuXian", true);
                // The picker starts from the saved province and city ids.
                intent2.putExtra("provinceId", FastSharedPreference.readString(this, "provinceId"));
                intent2.putExtra("cityId", FastSharedPreference.readString(this, "cityId"));
                startActivity(intent2);
                break;
        }
    }

    private boolean locationPicking = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming closes the window in which a city-pick event is accepted, so events posted
        // while another screen is in front are ignored.
        locationPicking = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {
        if (cityNumber.equals(event.getRegionId())) return;
        if (!locationPicking)
            return;
        cityNumber = event.getRegionId();
        provinceNumber = event.getProvinceId();
        // The "不限" choice is shown as the nationwide label; any other name is shown as it comes.
        String t = "不限".equals(event.getShowName()) ? "全国地区" : event.getShowName();
        mTvLocation.setText(t);

        // These two ids are sent as empty numbers, the same as no region.
        if ("-1".equals(cityNumber) || "-2".equals(cityNumber)) {
            cityNumber = "";
        }
        if ("-1".equals(provinceNumber) || "-2".equals(provinceNumber)) {
            provinceNumber = "";
        }
        // Restores searchKeyword from the keyword last passed to startSearch, then reloads from
        // page 1.
        startSearch(this.keyword, this.tag);
        refreshList();
    }

    /**
     * Last page requested; 0 means nothing loaded since the last reset, so the next loadList asks
     * for page 1.
     */
    private int page = 0;
    private int pageSize = 15;
    private String lastVersion = "1";

    @Override
    public void onRefresh() {
        // Resets the page counter so the pull gesture reloads page 1.
        setLoadingState(false);
        refreshList();
    }

    @Override
    public void onLoadMore() {
        loadList();
    }

    /**
     * Increments page before sending, so page always names the request in flight and onListResult
     * compares against it. Every call sends the current keyword, region, page size 15, version
     * flag and, if set, the VIP flag.
     */
    public void loadList() {
        if (isLoading()) {
            return;
        }
        page++;
        McRequest<UserAskToBuyListResponse> request = new McRequest<>("/api/get_purchase_seedling_page.htm", RequestMethod.POST, UserAskToBuyListResponse.class);
        request.add("common_name_number", "");
        request.add("base_name", searchKeyword);
        request.add("province_number", provinceNumber);
        request.add("city_number", cityNumber);
        request.add("page", page);
        request.add("page_size", pageSize);
        request.add("is_last_version", lastVersion);
        if (vipFilter) {
            request.add("is_vip", "Y");
        }
        CallServer.getInstance().request(request, false, result -> {
            onListResult(result);
        });
    }

    /**
     * setLoadingState(false) sets page back to 0, so loadList asks for page 1 and onListResult
     * replaces the rows.
     */
    public void refreshList() {
        setLoadingState(false);
        loadList();
    }

    public void setLoadingState(boolean loading) {
        this.loading = loading;
        // Turning loading off also resets paging, which refreshList and onRefresh rely on.
        if (!loading) {
            page = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events params) {
        if (params.getWhat().equals("atbsuccess")) {
            MyAskToBuyManageActivity.start(this);
            finish();
        }
        // no item was opened from this list, so there is nothing to update
        if (clickedPosition == -1) {
            return;
        }
        UserAskToBuyListResponse.ListEntity listEntity = askBuyAdapter.getItem(clickedPosition);
        UserAskToBuyListResponse.ListEntity.QuoteInfoEntity entity = listEntity.getQuote_info();

        if (params.getWhat().equals("not_fit") && clickedPosition != -1) {
            entity.setStatus("notSuitableFromQuoter");
            askBuyAdapter.notifyItemChanged(clickedPosition);
            clickedPosition = -1;
        } else if (params.getWhat().equals("postpricesuccess") && clickedPosition != -1) {
            listEntity.setQuote_count(listEntity.getQuote_count() + 1);
            entity.setStatus("complete");
            // params.getInfo() must be a decimal integer string here, or parseInt throws.
            entity.setId(Integer.parseInt(params.getInfo()));
            askBuyAdapter.notifyItemChanged(clickedPosition);
            clickedPosition = -1;
        } else if (params.getWhat().equals("postpricedelsuccess") && clickedPosition != -1) {
            // Undoes the count change from postpricesuccess and puts the row back to waiting.
            listEntity.setQuote_count(listEntity.getQuote_count() - 1);
            entity.setStatus("wait");
            entity.setId(Integer.parseInt(params.getInfo()));
            askBuyAdapter.notifyItemChanged(clickedPosition);
            clickedPosition = -1;
        }
    }
}
