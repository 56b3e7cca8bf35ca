/*
 * Screen for searching within one company's warehouse: it shows past searches while the search box
 * is empty and typed-text suggestions once it holds text, and turns a chosen keyword into a search
 * on SearchHistoryAndSuggestActivity. init reads companyNumber, creates the presenter, sets up
 * both adapters and asks for history, then installs the text, keyboard and list-click listeners.
 * Typed text reaches suggestHandler through SuggestSearchTextWatcher and is forwarded to
 * presenter.suggestTree. showSuggestions, showHistory and clearHistory are the public methods that
 * load results into the lists. A suggestion tap, a history tap or the keyboard's search action all
 * go through startSearch.
 */
package com.selvano.android.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.search.SearchPresenter.SearchMiaomuHistoryAndSuggestPresenter;
import com.selvano.android.search.adapter.HistorySearchListAdapter;
import com.selvano.android.search.adapter.SuggestListAdapter;
import com.selvano.android.search.bean.SearchHistoryItemBean;
import com.selvano.android.search.bean.SearchHistoryResponse;
import com.selvano.android.search.bean.SearchSuggestItemBean;
import com.selvano.android.search.bean.SearchTreeSuggestResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchMiaomuHistoryAndSuggestActivity extends BaseBindActivity{

    /**
     * Created in init before initAdapters, because initAdapters already calls loadHistory on it.
     */
    private SearchMiaomuHistoryAndSuggestPresenter presenter;
    @BindView(R.id.et_search_this_warehouse)
    EditText etSearchThisWareHouse;
    @BindView(R.id.listView_suggest)
    ListView listViewSuggest;
    @BindView(R.id.listView_history)
    ListView listViewHistory;
    @BindView(R.id.tv_history_title)
    TextView tvHistoryTitle;
    SuggestListAdapter suggestAdapter;
    /**
     * Company the search is limited to; null when neither the intent extra nor the saved state
     * holds it. Written in onSaveInstanceState so a recreated screen keeps it.
     */
    private String companyNumber;
    HistorySearchListAdapter historyAdapter;
    /**
     * Last history passed to showHistory; null before the first load and after clearHistory, and
     * refreshHistoryList does nothing while it is null.
     */
    private SearchHistoryResponse historyResponse;


    /**
     * A fresh start reads the intent extra, while a recreation reads the value written by
     * onSaveInstanceState, so the key "companyNumber" must match in both places.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            companyNumber = getIntent().getStringExtra("companyNumber");
        } else {
            companyNumber = savedInstanceState.getString("companyNumber");
        }
    }


    /**
     * Gets the typed text from SuggestSearchTextWatcher, which receives it in
     * initSearchTextWatcher, and forwards only non-empty text to presenter.suggestTree. Built
     * during field initialisation, so it binds to the looper of the thread creating the activity,
     * the main thread.
     */
    Handler suggestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!TextUtils.isEmpty(msg.obj.toString())) {
                presenter.suggestTree(msg.obj.toString());
            }
        }
    };

    /**
     * Both adapters start with null data and are attached before loadHistory, so a history result
     * already has a list to fill.
     */
    private void initAdapters() {
        suggestAdapter = new SuggestListAdapter(null,this);
        listViewSuggest.setAdapter(suggestAdapter);
        historyAdapter = new HistorySearchListAdapter(null,this);
        listViewHistory.setAdapter(historyAdapter);

        presenter.loadHistory();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: companyNumber is needed later by startSearch, and presenter must exist
        // before initAdapters calls loadHistory.
        getDataFromIntentOrSavedInstance(savedInstanceState);
        presenter = new SearchMiaomuHistoryAndSuggestPresenter(this);
        initAdapters();
        initSearchTextWatcher();
        initSearchEditor();
        setSuggestItemClickListener();
        setHistoryItemClickListener();

        CommonUtil.applyStatusBarPadding(this, findViewById(R.id.root_view));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_in_warehouse_history_and_suggest;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("companyNumber",companyNumber);
    }

    @OnClick(R.id.tv_search)
    void onSearchClick(){
        UiUtil.hideSoftKeyboard(this);
        finish();
    }

    public String getSearchText(){
        return etSearchThisWareHouse.getText().toString();
    }

    /**
     * The extras mark this as an in-warehouse search of the user's own trees, limited to
     * companyNumber. The results show in SearchHistoryAndSuggestActivity, which hosts
     * SearchTreeResultFragment and reads the keyword as "keywork".
     */
    public void startSearch(String keyword) {
        Intent searchIntent = new Intent(this,SearchHistoryAndSuggestActivity.class);
        searchIntent.putExtra("keywork",keyword);
        searchIntent.putExtra("isMyTree",true);
        searchIntent.putExtra("companyNumber",companyNumber);
        searchIntent.putExtra("isSearchInWarehouse",true);
        startActivity(searchIntent);
    }




    public void showSuggestions(final SearchTreeSuggestResponse searchTreeSuggestResponse) {

        suggestAdapter.refresh(searchTreeSuggestResponse.getDatas());
    }

    public void setSuggestItemClickListener() {

        listViewSuggest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's data directly; the suggestion list gets no header
                // or footer here, so positions line up with the data.
                SearchSuggestItemBean searchSuggestItemBean = suggestAdapter.getData().get(position);
                startSearch(searchSuggestItemBean.getKeyword());
            }
        });

    }

    /**
     * 监听软件上的"搜索"按钮
     */
    void initSearchEditor(){
        // Makes the keyboard show a search key, so the listener below receives IME_ACTION_SEARCH.
        etSearchThisWareHouse.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearchThisWareHouse.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action; returning false leaves any other action to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch(getSearchText());
                    return true;
                }
                return false;
            }
        });
    }

    void initSearchTextWatcher(){

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the history list with its title and hides suggestions; any text
                // does the reverse. Deleting back to an empty box brings the history list back.
                if (TextUtils.isEmpty(s.toString())) {
                    listViewSuggest.setVisibility(View.GONE);
                    listViewHistory.setVisibility(View.VISIBLE);
                    tvHistoryTitle.setVisibility(View.VISIBLE);
                } else {
                    listViewSuggest.setVisibility(View.VISIBLE);
                    listViewHistory.setVisibility(View.GONE);
                    tvHistoryTitle.setVisibility(View.GONE);
                }
            }
        };

        // The plain watcher above is wrapped together with suggestHandler, so one listener both
        // toggles the lists and feeds the handler.
        SuggestSearchTextWatcher suggestSearchTextWatcher = new SuggestSearchTextWatcher(suggestHandler,textWatcher);

        etSearchThisWareHouse.addTextChangedListener(suggestSearchTextWatcher);
    }

    /**
     * Clear-history footer shared by showHistory, which adds it, and clearHistory, which removes
     * it; null until first added.
     */
    TextView historyFooterView = null;

    public void clearHistory() {
        // Removing the footer lets a later showHistory add it again, since showHistory adds one
        // only when none is present. Setting historyResponse to null keeps refreshHistoryList from
        // bringing back stale items.
        if(listViewHistory.getFooterViewsCount()>0){
            listViewHistory.removeFooterView(historyFooterView);
        }
        historyResponse = null;
        historyAdapter.refresh(new ArrayList<>());
    }


    public void showHistory(SearchHistoryResponse historyResponse) {
        // Stored so refreshHistoryList can rebuild the filtered list from it.
        this.historyResponse = historyResponse;
        refreshHistoryList();

        //如果存在历史搜索,并且清除历史的footer还没加到listViewHistory
        if(historyResponse.getDatas() != null
                && !historyResponse.getDatas().isEmpty()
                && listViewHistory.getFooterViewsCount() == 0){
            // The footer test above counts the unfiltered data, so the footer depends on any
            // history existing, not on how many items pass the offer filter. Its click asks the
            // presenter to clear history.
            historyFooterView = (TextView) getLayoutInflater().inflate(R.layout.item_shopkeeper_list_footer,null);
            listViewHistory.addFooterView(historyFooterView);

            historyFooterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.clearHistory();
                }
            });
        }

    }

    /**
     * Shows only items whose search_type is exactly "offer"; comparing from the literal keeps a
     * null type from throwing. For items typed offer, tree and null, only the first is shown. Null
     * datas gives an empty list.
     */
    private void refreshHistoryList() {
        if(historyResponse == null){
            return;
        }
        List<SearchHistoryItemBean> filteredBeans = new ArrayList<>();
        List<SearchHistoryItemBean> datas = historyResponse.getDatas();
        if (datas != null) {
            for (SearchHistoryItemBean item:datas){
                if("offer".equals(item.getSearch_type())){
                    filteredBeans.add(item);
                }
            }
        }
        historyAdapter.refresh(filteredBeans);
    }

    public void setHistoryItemClickListener() {
        listViewHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter's filtered list, so position matches the rows on screen, not
                // historyResponse.getDatas().
                SearchHistoryItemBean item = historyAdapter.getData().get(position);
                startSearch(item.getKeyword());
            }
        });
    }
}
