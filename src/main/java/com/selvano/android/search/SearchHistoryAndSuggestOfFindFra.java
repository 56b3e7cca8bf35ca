/*
 * Drives a search header with a search box, a tree/company mode switch, a suggestion list and a
 * history list. The constructor binds views and the keyboard search action. The first focus or
 * type click expands the panel and lazily runs loadData, which creates the presenter, the
 * adapters, the text watcher and the list click listeners. Typed text reaches searchHandler, which
 * asks the presenter for tree or company suggestions according to isMiaoMuSearch; the public show
 * and clear methods take results back into the lists. Every chosen keyword ends in
 * startSearchActivity, which collapses the panel and opens SearchHistoryAndSuggestActivity with
 * the keyword and the mode.
 */
package com.selvano.android.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseFragment;
import com.selvano.android.search.SearchPresenter.SearchHistoryAndSuggestOfFraPresenter;
import com.selvano.android.search.adapter.HistorySearchListAdapter;
import com.selvano.android.search.adapter.SuggestListAdapter;
import com.selvano.android.search.bean.SearchHistoryItemBean;
import com.selvano.android.search.bean.SearchHistoryResponse;
import com.selvano.android.search.bean.SearchSuggestItemBean;
import com.selvano.android.search.bean.SearchTreeSuggestResponse;
import com.selvano.android.util.UiUtil;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAndSuggestOfFindFra {
    /**
     * Holds only the history entries of the current mode, filtered out of historyResponse, not the
     * full response.
     */
    HistorySearchListAdapter historyAdapter;
    //查询类型布局
    LinearLayout searchTypeLayout;
    //当前查询类型文字
    TextView titleText;
    // view container
    View topFrameView;
    //搜索框布局
    LinearLayout topSearchLayout;

    ListView suggestListView; // Suggestion list<br/>搜索建议列表
    /**
     * Inflated once in showHistory and kept here so clearHistory can remove the same instance from
     * the history list.
     */
    TextView footerView = null;
    SuggestListAdapter suggestAdapter; // Suggestion list adapter<br/>搜索建议列表适配器
    private boolean isMiaoMuSearch = true; // Auto-suggestion mode: whether searching for trees<br/>自动补全模式： 是否是在搜索苗木
    XEditText searchEditText;
    /**
     * Full unfiltered history, kept so a mode switch can re-filter it locally without a new
     * request; null until showHistory runs and again after clearHistory, and both filter methods
     * return early while it is null.
     */
    private SearchHistoryResponse historyResponse;
    /**
     * Guards loadData so the presenter, adapters and listeners are set up on the first
     * showSearchPanel only; the text watcher is registered inside loadData, so no message reaches
     * searchHandler before the presenter exists.
     */
    private boolean firstLoad = true;
    Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Empty text sends no request, and the mode is read when the message is handled, so
            // the request follows whatever mode is current at that moment.
            if (!TextUtils.isEmpty(msg.obj.toString())) {
                if (isMiaoMuSearch)
                    presenter.requestTreeSuggest(msg.obj.toString());
                else
                    presenter.requestCompanySuggest(msg.obj.toString());
            }
        }
    };
    private View rootView;
    private BaseFragment fragment;
    private SearchHistoryAndSuggestOfFraPresenter presenter;
    TextView latestTitleText;
    //清除搜索输入框按钮
    ImageView clearButton;
    ImageButton cancelButton;
    ListView historyListView;

    /**
     * Only binds views and the keyboard action here; the presenter stays null until
     * showSearchPanel first triggers loadData.
     */
    public SearchHistoryAndSuggestOfFindFra(BaseFragment fragment, View rootView) {
        this.rootView = rootView;
        this.fragment = fragment;
        initViews();
        setEditorActionListener();
        LogUtil.log("ST--->进来", "SearchHistoryAndSuggestOfFindFra");

    }

    public void initViews() {
        topFrameView = rootView.findViewById(R.id.topFrame);
        searchTypeLayout = (LinearLayout) rootView.findViewById(R.id.search_page_layout);
        titleText = (TextView) rootView.findViewById(R.id.hint_left_text_view);
        topSearchLayout = (LinearLayout) rootView.findViewById(R.id.llTopSearch);
        searchEditText = (XEditText) rootView.findViewById(R.id.et_text);
        suggestListView = (ListView) rootView.findViewById(R.id.lv_suggests);
        historyListView = (ListView) rootView.findViewById(R.id.lv_history);
        latestTitleText = (TextView) rootView.findViewById(R.id.tvLatestTitle);
        cancelButton = (ImageButton) rootView.findViewById(R.id.btnCancel);
        clearButton = (ImageView) rootView.findViewById(R.id.clear_search_et);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is cleared before the panel is hidden, so the watcher's list toggling runs
                // first and hideSearchPanel then leaves both lists hidden.
                searchEditText.setText("");
                hideSearchPanel();
            }
        });

        latestTitleText.setText("最新苗木");
        searchTypeLayout.setOnClickListener(v -> onSearchTypeClick(v));
        cancelButton.setOnClickListener(v -> onCancelClick(v));
        searchEditText.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        // The handler always returns true, so touches landing on the expanded frame are consumed
        // there rather than reaching the content behind it.
        topFrameView.setOnTouchListener((v, e) -> shouldConsumeTouch(v, e));
    }

    private void onSearchTypeClick(View v) {
        // Expanding first runs loadData on the first use, so the presenter and adapters exist
        // before either option of the popup can call a switch method.
        showSearchPanel();

        showTypePopup(v);
    }

    private void onCancelClick(View v) {
        searchEditText.setText("");
        hideSearchPanel();
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            LogUtil.log("ST--->点击etSearchThisWareHouse", "OnFocusChangeListener");
            showSearchPanel();
        }
    }

    private void showTypePopup(View v) {
        LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        View layout = inflater.inflate(R.layout.layout_mc_or_com_btn, null, false);

        LinearLayout btn_tree = (LinearLayout) layout.findViewById(R.id.btn_tree);

        LinearLayout btn_company = (LinearLayout) layout.findViewById(R.id.btn_company);
        final PopupWindow popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A tag of "miaomu" means tree mode is current, so only the company option is offered; any
        // other tag offers only the tree option.
        if (v.getTag().equals("miaomu")) {
            btn_tree.setVisibility(View.GONE);
            btn_company.setVisibility(View.VISIBLE);
        } else {
            btn_tree.setVisibility(View.VISIBLE);
            btn_company.setVisibility(View.GONE);
        }
        popupWindow.setTouchable(true);

        // Returning false lets every touch continue to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });


        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Drops the popup below the anchor, raised by 5 pixels so it sits against it.
        popupWindow.showAsDropDown(v, 0, -5);

        btn_tree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToMiaoMu();
                // The tag is updated on each choice so the next popup offers the opposite mode.
                searchTypeLayout.setTag("miaomu");
                popupWindow.dismiss();
            }
        });
        btn_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToCompany();
                searchTypeLayout.setTag("miaocom");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Start Search Page<br/>进入搜索页
     *
     * @param keyword keyword for search<br/>搜索关键字
     */
    private void startSearchActivity(String keyword) {

        hideSearchPanel();
        // Snapshot of the mode passed to the activity together with the keyword.
        boolean isCurrentMiaoMuSearch = isMiaoMuSearch;
        Intent searchIntent = new Intent(fragment.getActivity(),
                SearchHistoryAndSuggestActivity.class);
        // These extra keys, spelled as they are, are the names under which the activity receives
        // the keyword and the mode.
        searchIntent.putExtra("keywork", keyword);
        searchIntent.putExtra("isCurrentMiaoMuSearch", isCurrentMiaoMuSearch);
        fragment.startActivity(searchIntent);
    }

    /**
     * Load page data
     */
    public void loadData() {

        LogUtil.log("ST--->开始了", "showResult");
        // Must be created before setupAdapters, which asks it to load the history.
        presenter = new SearchHistoryAndSuggestOfFraPresenter(this, fragment);

        updateHintByType();
        setupAdapters();
        addSearchTextWatcher();
        setSuggestItemClickListener();
        setHistoryItemClickListener();
    }

    /**
     * In tree mode the tree hint stays; otherwise the label becomes "苗木" and the company hint is
     * shown, and the flag stays false.
     */
    private void updateHintByType() {
        titleText.setVisibility(View.VISIBLE);
        searchEditText.setHint("请输入苗木名称");

        if (isMiaoMuSearch) {
            titleText.setVisibility(View.VISIBLE);
            searchEditText.setHint("请输入苗木名称");
        } else {
            titleText.setText("苗木");
            searchEditText.setHint("请输入企业名称");
            isMiaoMuSearch = false;
        }

    }

    private void setupAdapters() {
        // Both adapters start with null data; content arrives later through setData.
        suggestAdapter = new SuggestListAdapter(null, fragment.getContext());
        suggestListView.setAdapter(suggestAdapter);
        historyAdapter = new HistorySearchListAdapter(null, fragment.getContext());
        historyListView.setAdapter(historyAdapter);
        presenter.loadSearchHistory();
    }

    /**
     * 切换至苗木搜索
     */
    void switchToMiaoMu() {
        // Coming from company mode with non-empty text, a tree suggestion request is sent here,
        // and another is sent at the end with the same text, so for example "松" produces two tree
        // requests; an empty box still sends one request with "".
        if (!isMiaoMuSearch && !TextUtils.isEmpty(getSearchText())) {
            presenter.requestTreeSuggest(getSearchText());
        }
        titleText.setText("苗木");
        isMiaoMuSearch = true;
        searchEditText.setHint("请输入苗木名称");
        historyListView.setVisibility(View.VISIBLE);
        latestTitleText.setVisibility(View.VISIBLE);
        // Re-shows history narrowed to "offer" entries for tree mode.
        filterOfferHistory();

        presenter.requestTreeSuggest(searchEditText.getText().toString());
    }


    /**
     * 切换至企业搜索
     */
    void switchToCompany() {
        if (isMiaoMuSearch && !TextUtils.isEmpty(getSearchText())) {
            presenter.requestCompanySuggest(getSearchText());
        }
        titleText.setText("企业");
        searchEditText.setHint("请输入企业名称");
        isMiaoMuSearch = false;
        // Company mode empties the old suggestions before new ones arrive; the tree switch leaves
        // them in place.
        suggestAdapter.setData(new ArrayList<>());
        historyListView.setVisibility(View.VISIBLE);

        latestTitleText.setVisibility(View.VISIBLE);
        filterCompanyHistory();
        presenter.requestCompanySuggest(searchEditText.getText().toString());
    }

    private void filterOfferHistory() {
        if (historyResponse == null) return;
        List<SearchHistoryItemBean> filterDatas = new ArrayList<>();
        for (SearchHistoryItemBean item : historyResponse.getDatas()) {
            // Comparing from the literal side keeps entries whose type is null out of the list
            // instead of failing.
            if ("offer".equals(item.getSearch_type())) {
                filterDatas.add(item);
            }
        }
        historyAdapter.setData(filterDatas);
    }

    private void filterCompanyHistory() {
        if (historyResponse == null) return;
        List<SearchHistoryItemBean> filterDatas = new ArrayList<>();
        for (SearchHistoryItemBean item : historyResponse.getDatas()) {
            if ("company".equals(item.getSearch_type())) {
                filterDatas.add(item);
            }
        }
        historyAdapter.setData(filterDatas);
    }

    /**
     * Monitor search box text change event
     * 监听搜索框文本变化事件
     */
    void addSearchTextWatcher() {
        // The inner watcher only toggles which list is visible; searchHandler is handed to
        // SuggestSearchTextWatcher alongside it.
        TextWatcher watcher = new SuggestSearchTextWatcher(searchHandler, new TextWatcher() {
            @Override
            public void onTextChanged(
                    CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(
                    CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows history and its title; any text shows suggestions and hides
                // history.
                if (TextUtils.isEmpty(s.toString())) {
                    suggestListView.setVisibility(View.GONE);
                    historyListView.setVisibility(View.VISIBLE);
                    latestTitleText.setVisibility(View.VISIBLE);
                } else {
                    suggestListView.setVisibility(View.VISIBLE);
                    historyListView.setVisibility(View.GONE);
                    latestTitleText.setVisibility(View.GONE);
                }
            }
        });
        searchEditText.addTextChangedListener(watcher);
    }

    /**
     * Monitor keyboard search event
     * 监听键盘搜索事件
     */
    void setEditorActionListener() {
        // Only the search action is handled and consumed with true; other actions return false and
        // keep their default handling.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(
                            TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            if (isMiaoMuSearch) {
                                searchMiaoMu(getSearchText());
                            } else {
                                searchCompany(getSearchText());
                            }
                            return true;
                        }
                        return false;
                    }
                });

    }

    public void showSuggestions(SearchTreeSuggestResponse response) {
        // Replaces the whole suggestion list with the response data.
        suggestAdapter.setData(response.getDatas());
    }

    public void showHistory(SearchHistoryResponse response) {
        // Stores the full response, then always shows the "offer" entries, whatever the current
        // mode.
        historyResponse = response;
        filterOfferHistory();
        // The footer is added only for non-empty history and only when none is attached, so
        // repeated loads never stack footers.
        if (response.getDatas() != null && !response.getDatas().isEmpty() && historyListView.getFooterViewsCount() == 0) {
            footerView = (TextView) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.search_view_list_footer, null);
            historyListView.addFooterView(footerView);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //清除历史记录
                    presenter.clearSearchHistory();
                }
            });
        }
    }

    public void clearHistory() {
        // Removing the footer lets the next non-empty showHistory add it again; resetting the
        // response makes later mode switches show nothing.
        if (historyListView.getFooterViewsCount() > 0) {
            historyListView.removeFooterView(footerView);
        }
        historyResponse = null;
        historyAdapter.setData(new ArrayList<>());
    }

    public void setSuggestItemClickListener() {
        suggestListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter data directly, which works because this list
                // never gets header views.
                SearchSuggestItemBean suggestItemBean = suggestAdapter.getData()
                        .get(position);
                if (isMiaoMuSearch) {
                    searchMiaoMu(suggestItemBean.getKeyword());
                } else {
                    searchCompany(suggestItemBean.getKeyword());
                }
            }
        });
    }

    public void setHistoryItemClickListener() {
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchHistoryItemBean historyItemBean = historyAdapter.getData()
                        .get(position);
                // Each history entry carries its own type, so a company entry runs a company
                // search even in tree mode.
                if (historyItemBean.isCompanySearch()) {
                    searchCompany(historyItemBean.getKeyword());
                } else {
                    searchMiaoMu(historyItemBean.getKeyword());
                }
            }
        });
    }

    public void searchMiaoMu(String keyword) {
        // Unlike searchCompany, an empty keyword still opens the search page.
        startSearchActivity(keyword);
    }

    public void searchCompany(String keyword) {
        // Empty company keywords only show a toast and open nothing.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast(fragment.getContext(), "请输入您要搜索的企业");
        } else {
            startSearchActivity(keyword);
        }
    }

    public String getSearchText() {
        return searchEditText.getText().toString();
    }

    void hideSearchPanel() {
        // Hides the keyboard, then collapses the frame to WRAP_CONTENT, hides both lists and the
        // cancel button, and resets the title to "最新苗木".
        UiUtil.hideSoftInput(fragment.getActivity());
        applyPanelState(View.GONE, "最新苗木", WindowManager.LayoutParams.WRAP_CONTENT);
    }

    void showSearchPanel() {
        if (firstLoad) {
            firstLoad = false;
            loadData();
        }
        // Expands the frame to MATCH_PARENT and shows both lists; the text watcher then hides
        // whichever one does not match the current text.
        applyPanelState(View.VISIBLE, "历史搜索", WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void applyPanelState(int visibility, String latestText, int heightValue) {
        suggestListView.setVisibility(visibility);
        historyListView.setVisibility(visibility);
        cancelButton.setVisibility(visibility);
        latestTitleText.setText(latestText);
        CoordinatorLayout.LayoutParams layoutParam;
        // The cast needs topFrame's parent to be a CoordinatorLayout, and setLayoutParams is what
        // applies the new height.
        layoutParam = (CoordinatorLayout.LayoutParams) topFrameView.getLayoutParams();
        layoutParam.height = heightValue;
        topFrameView.setLayoutParams(layoutParam);
    }


    // 消费顶部区域的所有触摸事件
    private static boolean shouldConsumeTouch(View v, MotionEvent e) {
        // Fixed true, so every touch event on the frame is consumed.
        return true;
    }

}
