/*
 * Shows a paged list of seedlings the user can share, with a search panel that takes the list's
 * place while searching. init creates the adapters, registers listeners on them, then resets
 * paging and fetches page 1 along with the search history. Typing asks the server for keyword
 * suggestions. Picking a suggestion or a history entry, or pressing send, stores keyword, calls
 * setLoading(false) to reset paging, then calls requestSeedlingPage. The fields page, loading and
 * searchSeq are shared between these paths and the asynchronous page callbacks. Tapping a child
 * view in a row shares that seedling, either directly with a first-share reward request or through
 * a share flow that tracks the result.
 */
package com.selvano.android.treeManager;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.HttpCallback;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.UserCommomUtil;
import com.selvano.android.common.bean.FromWhereType;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.search.adapter.HistorySearchFlowAdapter;
import com.selvano.android.search.bean.SearchHistoryItemBean;
import com.selvano.android.search.bean.SearchHistoryRequest;
import com.selvano.android.search.bean.SearchHistoryResponse;
import com.selvano.android.search.bean.SearchSuggestItemBean;
import com.selvano.android.search.bean.SearchTreeSuggestResponse;
import com.selvano.android.treeManager.adapter.KeywordListAdapter;
import com.selvano.android.treeManager.adapter.ShareTreeListAdapter;
import com.selvano.android.treeManager.entity.SearchInCompanyResponse;
import com.selvano.android.treeManager.entity.SendMiaoBiResponse;
import com.selvano.android.util.AppUtils;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.SimpleWorkPostServ;
import com.selvano.android.widget.flowlayout.HistoryFlowListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.xw.repo.XEditText;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.List;

public class ShareTreeListAct extends BaseBindActivity {

    @BindView(R.id.recy_view)
    RecyclerView recy_view;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.search_input_view)
    XEditText search_input_view;
    @BindView(R.id.cancel_button)
    TextView cancel_button;
    @BindView(R.id.keyword_search_list)
    RecyclerView keyword_search_list;
    @BindView(R.id.rl_search_history_any_keyword)
    RelativeLayout rlSearchHistoryAnyKeyword;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.iv_history_del)
    ImageView ivHistoryDel;
    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;
    @BindView(R.id.flow_view_history)
    HistoryFlowListView flowViewHistory;

    ShareTreeListAdapter shareAdapter;
    KeywordListAdapter keywordAdapter;
    HistorySearchFlowAdapter historyAdapter;

    /**
     * Last page number requested. It is 0 after a reset, so the next request asks for page 1, and
     * it is stepped back after a failed response so the same page is asked for again.
     */
    private int page;
    /**
     * Search text sent as both base_name and keyword. It starts as an empty string and is replaced
     * only when a search is submitted.
     */
    private String keyword;
    /**
     * True once a page came back empty. While it is true, requestSeedlingPage returns at once and
     * the list shows its end state, until setLoading(false) clears it.
     */
    private boolean loading;
    /**
     * Counts paging resets, so a page result from an earlier search can be told apart.
     */
    private int searchSeq;
    /**
     * Set just before a setText made by the code, so the next afterTextChanged skips the
     * suggestion request. The watcher clears it on that same call.
     */
    private boolean ignoreTextChange;
    /**
     * Read from the intent extra "shareType", which gives 0 when the extra is absent. Value 1
     * selects direct sharing with the reward request, and any other value selects the tracked
     * share flow.
     */
    private int shareType;
    /**
     * Set by the reward callback and consumed in onResume, so the reward notice is shown once when
     * the user comes back to this screen.
     */
    private boolean rewardPending;
    /**
     * Latest history response, stored even when it is null or has no entries.
     */
    private SearchHistoryResponse historyResponse;

    @Override
    public void init(Bundle savedInstanceState) {
        shareType = getIntent().getIntExtra("shareType",0);
        keyword = "";
        // initAdapter must run before initListener, because the listeners are registered on the
        // adapters it creates.
        initAdapter();
        initListener();
        initData();
    }

    /**
     * Fetches the next page of 20 seedlings for the current keyword, then replaces or appends the
     * adapter data. Example: after a reset page is 0, so this call asks for page 1 and replaces
     * the list. A later load-more asks for page 2 and appends. If page 2 comes back empty,
     * setLoading(true) ends paging.
     */
    private void requestSeedlingPage() {
        if (isLoading()) {
            return;
        }
        page++;
        UiUtil.hideSoftKeyboard(this);
        McRequest<SearchInCompanyResponse> request = new McRequest<>("/uapi/get_warehouse_difstatus_seedling_page.htm", RequestMethod.POST, SearchInCompanyResponse.class);
        // Fixed filter values; only page and keyword change between calls.
        request.add("sort_type", "3");
        request.add("page_size", 20);
        request.add("page", page);
        request.add("off_status", "");
        request.add("sales_type", "");
        request.add("provinceNumber", "");
        request.add("city_code", "");
        request.add("crown", "");
        request.add("high", "");
        request.add("dbh", "");
        request.add("plant_category", "");
        request.add("type_name2", "");
        request.add("status", "O");
        request.add("base_name", keyword);
        request.add("keyword", keyword);
        // Snapshot of the reset counter, used to drop stale pages. Example: a page is sent with
        // seq 3, the user searches again so seq becomes 4, and the late reply is ignored before it
        // can touch the list.
        final int requestSeq = searchSeq;
        CallServer.getInstance().request(request, false, result -> {
            if (requestSeq != searchSeq) {
                return;
            }
            refresh_view.finishLoadMore();
            //handle the result
            if (result.get() != null) {
                SearchInCompanyResponse response = result.get();
                // deal with the data
                if (CollUtil.isNotEmpty(response.getSeedling_list())) {
                    if (page == 1) {
                        shareAdapter.setNewData(response.getSeedling_list());
                    } else {
                        shareAdapter.addData(response.getSeedling_list());
                    }
                    shareAdapter.loadMoreComplete();
                } else {
                    // An empty first page clears the list and shows the empty-search layout, and
                    // any empty page ends paging.
                    if (page == 1) {
                        shareAdapter.setNewData(response.getSeedling_list());
                        shareAdapter.setEmptyView(R.layout.empty_search_offer);
                    }
                    setLoading(true);
                }
            } else {
                // No parsed body came back, so page is stepped back and the next load-more
                // requests the same page again. The server error text is shown only when it is
                // non-empty.
                page--;
                shareAdapter.loadMoreFail();
                if (!TextUtils.isEmpty(result.error())) {
                    ToastUtil.showMessage(this, result.error());
                }
            }
        });
    }

    /**
     * Switches to the search panel and asks for suggestions for value. The list is read from
     * result.error(): text containing "[" is parsed as a JSON array of SearchSuggestItemBean and
     * shown when non-empty. Other non-empty text is shown as a toast. An empty parse leaves the
     * previous suggestions on screen.
     */
    private void requestSuggestions(String value){
        setSearchMode(true);
        McRequest request = new McRequest("/api/offer_search_suggest.htm", RequestMethod.POST, SearchTreeSuggestResponse.class);
        request.add("keyword", value);
        CallServer.getInstance().request(request, false, result -> {
            refresh_view.finishLoadMore();
            if (!TextUtils.isEmpty(result.error())) {
                if (result.error().contains("[")) {
                    result.error();
                    List<SearchSuggestItemBean> datas = JSON.parseArray(result.error(), SearchSuggestItemBean.class);
                    if (datas != null && datas.size() > 0) {
                        keywordAdapter.setNewData(datas);
                    }
                } else {
                    ToastUtil.showMessage(this, result.error());
                }
            }
        });
    }

    /**
     * Loads the "offer" search history and fills the flow view only when at least one entry comes
     * back. The response is stored in historyResponse in every case.
     */
    private void loadSearchHistory(){
        SearchHistoryRequest request = new SearchHistoryRequest();
        request.setType("offer");
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<SearchHistoryResponse>() {
            @Override
            public void onJsonSuccess(SearchHistoryResponse response) {
                historyResponse = response;
                if(response != null && response.getDatas().size() > 0){
                    historyAdapter.setData(response.getDatas());
                }
            }
            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * Shares the seedling at position. When WeChat is not available, it shows a notice and stops.
     */
    private void onShareItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!AppUtils.isWeChatAvailable(this)) {
            ToastUtil.showNotice(this, "您未安装微信或未开启应用读取权限");
            return;
        }

        // Type 1 shares through ShareContorller and requests the first-share reward right after
        // starting the share, without waiting for a share result.
        if(shareType == 1) {
            ShareContorller.share(this, UserCommomUtil.getInstance().buildTreeShareParams(shareAdapter.getData().get(position), FromWhereType.SHARE_TREE_LIST));
            sendFirstShareReward();
        }else {
            // The sku map is built before sharing so the completion callback can attach it to the
            // tracking event.
            HashMap<String, String> map = new HashMap<>();
            map.put("sku", shareAdapter.getData().get(position).getSku_number());

            UserCommomUtil.getInstance().shareTree(shareAdapter.getData().get(position), FromWhereType.SHARE_TREE_LIST, new UserCommomUtil.UserCommomShareCompleted() {
                @Override
                public void onShareCompleted(int platform) {
                    //分享
                    SimpleWorkPostServ.postShare((BaseActivity) mContext, "offer", shareAdapter.getData().get(position).getSku_number());
                    // Platform 0 is tracked as a friend share; every other value is tracked as a
                    // timeline share.
                    if (platform == 0)
                        McTrackUtil.trackEvent(McTrackUtil.shareTreeInItemFriend, map);
                    else
                        McTrackUtil.trackEvent(McTrackUtil.shareTreeInItemTimeline, map);
                }
            });
        }
    }

    /**
     * Asks the server for the first-share reward. A logic code of 200 sets rewardPending, which
     * onResume turns into a one-time notice; any other code is ignored.
     */
    private void sendFirstShareReward() {
        McRequest<SendMiaoBiResponse> request = new McRequest<>("/uapi/send_miaobi_for_first_share.htm", RequestMethod.POST, SendMiaoBiResponse.class);
        request.add("type", "first_share_seedling");
        CallServer.getInstance().request(request, false, new HttpCallback<SendMiaoBiResponse>() {
            @Override
            public void onResponse(Result<SendMiaoBiResponse> result) {
                if (result.getLogicCode() == 200) {
                    rewardPending = true;
                }
            }
        });
    }

    /**
     * true hides the seedling list and shows the search panel. It shows the history block when the
     * input is empty and the suggestion list otherwise. false clears input focus and brings the
     * list back.
     */
    private void setSearchMode(boolean isSearch) {
        if (isSearch) {
            refresh_view.setVisibility(View.GONE);
            rlSearchHistoryAnyKeyword.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(search_input_view.getText().toString())) {
                llSearchHistory.setVisibility(View.VISIBLE);
                keyword_search_list.setVisibility(View.GONE);
            } else {
                llSearchHistory.setVisibility(View.GONE);
                keyword_search_list.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing focus here means the next tap on the input fires onFocusChange with
            // hasFocus true, which reopens the panel.
            search_input_view.clearFocus();
            refresh_view.setVisibility(View.VISIBLE);
            rlSearchHistoryAnyKeyword.setVisibility(View.GONE);
        }
    }

    /**
     * True means the last page request found no more rows. requestSeedlingPage checks it to skip
     * fetching.
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * true ends paging by putting the adapter and the refresh layout in their no-more-data state.
     * false starts a new search: page goes back to 0 so the next fetch asks for page 1, and
     * searchSeq is bumped so in-flight page replies are dropped. Every call with false in this
     * class is followed by requestSeedlingPage.
     */
    public void setLoading(boolean enabled) {
        this.loading = enabled;
        if (loading) {
            shareAdapter.loadMoreEnd();
            refresh_view.setNoMoreData(true);
        } else {
            page = 0;
            searchSeq++;
            refresh_view.setNoMoreData(false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_share_list;
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_view.setLayoutManager(linearLayoutManager);
        shareAdapter = new ShareTreeListAdapter();
        recy_view.setAdapter(shareAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        keyword_search_list.setLayoutManager(linearLayoutManager2);
        // A keyword chosen through this adapter callback starts a new search but leaves the search
        // panel and the input text as they are.
        keywordAdapter = new KeywordListAdapter(new KeywordListAdapter.KeywordListAdapterCallBack() {
            @Override
            public void onKeywordClick(String keyword, String suggestType) {
                ShareTreeListAct.this.keyword = keyword;
                setLoading(false);
                requestSeedlingPage();
            }
        });
        keyword_search_list.setAdapter(keywordAdapter);

        historyAdapter = new HistorySearchFlowAdapter();
        historyAdapter.setItemClickListener(new HistorySearchFlowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A history entry becomes the keyword and the panel closes. The input is then
                // filled with that word.
                ShareTreeListAct.this.keyword = historyAdapter.getData().get(position).getKeyword();
                cancel_button.setVisibility(View.GONE);
                setSearchMode(false);
                // Must be set before setText, because the text watcher runs during setText.
                ignoreTextChange = true;
                search_input_view.setText(keyword);
                setLoading(false);
                requestSeedlingPage();
            }
        });
        flowViewHistory.setAdapter(historyAdapter);
    }

    /**
     * Resets paging so the first fetch asks for page 1 with the empty keyword, then loads the
     * search history without waiting for that page.
     */
    private void initData() {
        setLoading(false);
        requestSeedlingPage();
        loadSearchHistory();
    }

    private void initListener() {
        // The layout's own refresh and load-more stay off. Paging is driven by the adapter's
        // load-more listener on recy_view instead.
        refresh_view.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refresh_view.setEnableRefresh(false);
        refresh_view.setEnableLoadMore(false);
        shareAdapter.setOnLoadMoreListener(() -> requestSeedlingPage(), recy_view);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the seedling detail for that row's sku.
                TreeDetailNewActivity.launchSeedling(mContext, false, false, shareAdapter.getData().get(position).getSku_number(), false, "", "", "", "分享苗木列表");
            }
        });
        shareAdapter.setOnItemChildClickListener((adapter, view, position) -> onShareItemChildClick(adapter, view, position));
        keywordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cancel_button.setVisibility(View.GONE);
                setSearchMode(false);
                ignoreTextChange = true;
                // The keyword is trimmed here, whereas the send key uses the input text exactly as
                // typed.
                ShareTreeListAct.this.keyword = keywordAdapter.getData().get(position).getKeyword().trim();
                search_input_view.setText(keyword);
                setLoading(false);
                requestSeedlingPage();
            }
        });

        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_button.setVisibility(View.GONE);
                setSearchMode(false);
            }
        });
        // Gaining focus shows the cancel button and the search panel, and asks for suggestions
        // when the input already has text.
        search_input_view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel_button.setVisibility(View.VISIBLE);
                    setSearchMode(true);
                    if (!TextUtils.isEmpty(search_input_view.getText().toString())) {
                        requestSuggestions(search_input_view.getText().toString());
                    }
                }
            }
        });
        search_input_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A flagged change is consumed once. Any other edit, including clearing the input,
                // requests suggestions, and with empty input setSearchMode shows the history block
                // instead.
                if (ignoreTextChange) {
                    ignoreTextChange = false;
                } else {
                    requestSuggestions(s.toString());
                }
            }
        });
        search_input_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME send action or an Enter key event runs the search with the raw input
                // text. Returning true consumes the event, and other actions return false so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //search logics here
                    setSearchMode(false);
                    cancel_button.setVisibility(View.GONE);
                    keyword = search_input_view.getText().toString();
                    setLoading(false);
                    requestSeedlingPage();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareContorller.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the notice so it shows once for each reward granted.
        if (rewardPending) {
            rewardPending = false;
            ToastUtil.showNotice(this, "分享苗木\n+100苗币已发放");
        }
    }
}
