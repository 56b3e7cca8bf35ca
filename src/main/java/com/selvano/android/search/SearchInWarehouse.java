/*
 * Searches trees either inside a warehouse or inside the user's collection, chosen by the
 * "searchInWhere" extra (warehouseMode or collectMode). Typed text passes through
 * SuggestSearchTextWatcher to searchHandler, which asks the presenter for matching names. Choosing
 * a suggestion or pressing the keyboard search key runs doSearch, which resets paging and loads
 * the first page. The presenter answers through showSearchResults, showSuggestions and
 * showLetters, and the letter sidebar scrolls the result list by the adapter's letter-to-position
 * map. On resume the selected warehouse row reloads its detail, and a "treeDel" event removes that
 * row.
 */
package com.selvano.android.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.baidu.idl.face.platform.ui.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.bean.EnterpriceCollectBean;
import com.selvano.android.collect.bean.MiaomuCollectListNameRequest;
import com.selvano.android.collect.bean.MiaomuWarehouseListNameRequest;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.find.treedetail.presenter.TreeDetailPresenter;
import com.selvano.android.mytreewarehouse.FlowTagLetterIndexView;
import com.selvano.android.search.SearchPresenter.SearchHistoryAndSuggestPresenterOfstorehouse;
import com.selvano.android.search.adapter.SearchTreeResultAdapterCopy;
import com.selvano.android.search.adapter.SuggestListAdapterCopy;
import com.selvano.android.search.bean.SearchTreeListResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchInWarehouse extends BaseBindActivity implements FlowTagLetterIndexView.OnTouchingLetterChangedListener, EndlessListview.PullLoadingListViewListener, TreeDetailPresenter.getTreeDetailResult {
    /**
     * The values passed as the "searchInWhere" extra. Any value other than collectMode is treated
     * as warehouse mode by initTitle and loadSearchResults.
     */
    public static int warehouseMode = 0x00;
    public static int collectMode = 0x01;
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.top_vertical_divider)
    View topVerticalDivider;
    @BindView(R.id.et_search_this_warehouse)
    EditText etSearchThisWareHouse;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.listView_suggest)
    ListView listViewSuggest;
    SuggestListAdapterCopy suggestAdapter;

    @BindView(R.id.tv_filter_category)
    TextView tvSearchColumn;
    @BindView(R.id.tv_history_title)
    TextView tvHistoryTitle;
    @BindView(R.id.tag_mainFrame)
    FlowTagLetterIndexView mTagMiaoIndex;
    @BindView(R.id.tag_indexShow)
    TextView mTagMiaoIndexShow;
    @BindView(R.id.search_info_elisview)
    EndlessListview mElInitDataList;


    SearchTreeResultAdapterCopy resultAdapter;

    String keyWordPrefix = "";
    String keyWord = "";
    private int searchMode = warehouseMode;
    private int pageIndex=1;
    /**
     * Set by onLoading and cleared after each result. While set, showSearchResults appends the new
     * rows instead of replacing the list.
     */
    private boolean isLoadingMore=false;
    /**
     * Sent only with warehouse requests; collect requests carry no page size.
     */
    private int pageSize=10;
    @BindView(R.id.noData)
    TextView noData;
    private String wareHouseNumber;
    private boolean isMyTree;
    private String typeNumber;
    private String commonNameNumber;

    /**
     * Sets only the mode. The warehouse number, company number and category extras are therefore
     * null, and isMyTree is false.
     */
    public static void launch(Context context, int what) {
        Intent intent = new Intent(context, SearchInWarehouse.class);
        intent.putExtra("searchInWhere", what);
        context.startActivity(intent);
    }
    /**
     * A suggestion starts a search with its base name and its common-name number.
     */
    private void onSuggestItemClick(AdapterView<?> adapterView, View view, int i, long l){
        final EnterpriceCollectBean.CollectNmae item = suggestAdapter.getData().get(i);
        search(item.getBase_name(),item.getCommon_name_number());
    }

    private void loadSearchResults(int pageIndex, int pageSize, String keyWord, String commonNameNumber) {
        if (searchMode == collectMode) {
            presenter.loadCollectList(pageIndex,keyWord,commonNameNumber);

        } else {
            presenter.loadWarehouseList(pageIndex,pageSize,keyWord,commonNameNumber);

        }
    }
    /**
     * Resets paging to page 1 and stores the keyword and common-name number so later pages reuse
     * them. Hiding the suggestions, the search button and the keyboard is posted 200 ms later.
     * Scrolling to the top and resetting the load state let the list request more pages again
     * after an earlier end of data. A null keyword throws at setSelection.
     */
    private void doSearch(String keyWord, String commonNameNumber) {
        this.pageIndex=1;
        this.keyWord = keyWord;
        this.commonNameNumber = commonNameNumber;
        etSearchThisWareHouse.setText(keyWord);
        etSearchThisWareHouse.setSelection(keyWord.length());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listViewSuggest.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
                UiUtil.hideSoftKeyboard(SearchInWarehouse.this);
            }
        }, 200);
        mElInitDataList.setSelection(0);
        mElInitDataList.resetLoadState();
        loadSearchResults(this.pageIndex, pageSize, keyWord, commonNameNumber);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_in_warehouse;
    }

    /**
     * On first launch the mode defaults to warehouseMode (0x00). On recreation every value comes
     * from the keys written in onSaveInstanceState. The keyword and common-name number are not
     * restored.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            searchMode = getIntent().getIntExtra("searchInWhere", 0x00);
            wareHouseNumber = getIntent().getStringExtra("wareHouseNumber");
            isMyTree = getIntent().getBooleanExtra("isMyTree", false);
            typeNumber = getIntent().getStringExtra("typeNumber");
            companyNumber = getIntent().getStringExtra("companyNumber");
            categoryName = getIntent().getStringExtra("categoryName");

        } else {
            searchMode = savedInstanceState.getInt("searchInWhere");
            wareHouseNumber = savedInstanceState.getString("wareHouseNumber");
            isMyTree = savedInstanceState.getBoolean("isMyTree");
            typeNumber = savedInstanceState.getString("typeNumber");
            companyNumber = savedInstanceState.getString("companyNumber");
            categoryName = savedInstanceState.getString("categoryName");
        }
    }


    private String categoryName;
    private String companyNumber;

    private SearchHistoryAndSuggestPresenterOfstorehouse presenter;

    /**
     * Both adapters start with no data. The result adapter is given searchMode, and noData shows
     * while the list is empty. The first page loads with the initial empty keyword and a null
     * common-name number. The letter index is then requested with an empty name filter, scoped by
     * companyNumber in warehouse mode. The presenter must exist before this runs.
     */
    private void initAdapters() {
        suggestAdapter = new SuggestListAdapterCopy(null,this);
        listViewSuggest.setAdapter(suggestAdapter);
        resultAdapter = new SearchTreeResultAdapterCopy(null, this,searchMode);
        mElInitDataList.setAdapter(resultAdapter);
        mElInitDataList.setEmptyView(noData);
        mElInitDataList.setLoadingListener(this);
        loadSearchResults(pageIndex,pageSize,keyWord,commonNameNumber);
        if (searchMode == collectMode) {
            presenter.loadNameLetters(new MiaomuCollectListNameRequest(""));
        } else {
            presenter.loadNameLetters(new MiaomuWarehouseListNameRequest(companyNumber,""));
        }
    }

    /**
     * Title, hint and list heading depend on the mode. Touches on the letter sidebar report back
     * through onHit and onCancel.
     */
    private void initTitle() {
        if (searchMode == warehouseMode) {
            topTitleView.setTitleText("仓内搜索");
            etSearchThisWareHouse.setHint("输入仓内苗木名称");
            tvHistoryTitle.setText("名称（A-Z）");
        } else {
            topTitleView.setTitleText("收藏内搜索");
            etSearchThisWareHouse.setHint("输入收藏苗木名称");
            tvHistoryTitle.setText("收藏名称列表（A-Z）");
        }
        mTagMiaoIndex.setOnTouchingLetterChangedListener(this);
        mTagMiaoIndex.setNormalColor(ContextCompat.getColor(this, R.color._00ae66));

    }

    /**
     * Intent data is read first because the presenter requests and adapters depend on searchMode
     * and companyNumber. The presenter is created before initAdapters, which loads data at once.
     * The isRegistered check keeps EventBus from throwing on a duplicate registration.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        getDataFromIntentOrSavedInstance(savedInstanceState);

        this.presenter = new SearchHistoryAndSuggestPresenterOfstorehouse(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initTitle();

        initAdapters();

        setupTextWatcher();

        setupSearchAction();

        initItemClickListener();

        CommonUtil.applyStatusBarPadding(this,findViewById(R.id.ll_top));
    }


    /**
     * Hides the large letter overlay once the touch on the sidebar ends.
     */
    @Override
    public void onCancel() {
        mTagMiaoIndexShow.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Puts the last searched keyword back with the cursor at its end, then shows the search button
     * and the suggestion list.
     */
    @OnClick(R.id.et_search_this_warehouse)
    void onEditClick() {
        etSearchThisWareHouse.setText(" ");
        etSearchThisWareHouse.setText(keyWord);
        etSearchThisWareHouse.setSelection(keyWord.length());
        tvSearch.setVisibility(View.VISIBLE);
        listViewSuggest.setVisibility(View.VISIBLE);
    }

    /**
     * A "treeDel" event removes the selected result row; -1 means no row is selected, and then
     * nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        if ("treeDel".equals(event.getWhat())) {
            if (resultAdapter.selectedPosition != -1) {
                resultAdapter.removeSelected();
            }
        }
    }

    /**
     * The letter index is a sorted map from letter to list position. For the last letter the list
     * scrolls to position 1000; for any other mapped letter it scrolls to that letter's first row.
     * A letter missing from the map only shows the overlay.
     */
    @Override
    public void onHit(String i) {
        mTagMiaoIndexShow.setVisibility(View.VISIBLE);
        mTagMiaoIndexShow.setText(i);
        if (resultAdapter.getIndexOfLetter().size() != 0 && resultAdapter.getIndexOfLetter().lastKey().equals(i)) {
            mElInitDataList.smoothScrollToPosition(1000);
        } else if (resultAdapter.getIndexOfLetter().containsKey(i)) {
            mElInitDataList.smoothScrollToPosition(resultAdapter.getIndexOfLetter().get(i));
        }
    }

    /**
     * Called by the list for the next page. It reuses the stored keyword and number, and pageIndex
     * has already been advanced by showSearchResults.
     */
    @Override
    public void onLoading() {
        this.isLoadingMore=true;
        loadSearchResults(this.pageIndex,this.pageSize,this.keyWord,this.commonNameNumber);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The selected row's detail is reloaded 100 ms after each resume.
        new Handler().postDelayed(() -> loadTreeDetail(), 100);
    }

    /**
     * The keyword, page index and loaded rows are not saved, so a recreated screen starts from an
     * empty search.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("searchInWhere", searchMode);
        outState.putString("wareHouseNumber", wareHouseNumber);
        outState.putString("typeNumber", typeNumber);
        outState.putBoolean("isMyTree", isMyTree);
        outState.putString("companyNumber", companyNumber);
        outState.putString("categoryName", categoryName);
    }

    /**
     * Only hides the keyboard and the suggestion UI; a search itself starts from the keyboard
     * action or a suggestion.
     */
    @OnClick(R.id.tv_search)
    void onSearchClick() {
        UiUtil.hideSoftKeyboard(this);
        tvSearch.setVisibility(View.GONE);
        listViewSuggest.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_filter_category)
    void onFilterCategoryClick() {

    }

    public String getInputText() {
        return etSearchThisWareHouse.getText().toString();
    }

    public void search(String keyWord, String commonNameNumber) {
        doSearch(keyWord,commonNameNumber);
    }

    /**
     * Runs only in warehouse mode with a row selected. The reply arrives in onDetailLoaded or
     * onDetailFailed.
     */
    private void loadTreeDetail() {
        if (resultAdapter.selectedPosition != -1 && searchMode == warehouseMode) {
            TreeDetailPresenter.loadTreeDetail(this, resultAdapter.getData().get(resultAdapter.selectedPosition).getSku_number(), this);
        }
    }

    /**
     * Collect mode reads the followed-seedling list, and warehouse mode reads the seedling list. A
     * full page (HttpStatic.pageSize rows) moves pageIndex forward, for example from 1 to 2, so
     * the next onLoading fetches page 2. A shorter page marks the end and leaves pageIndex
     * unchanged. An empty reply marks the end unless pageIndex is still HttpStatic.startPage, in
     * which case the list simply stays empty and noData shows.
     */
    public void showSearchResults(SearchTreeListResponse res) {
        List<SearchTreeListResponse.SeedlingListEntity> refreshData = searchMode == collectMode ? res.getSns_follow_seedling() : res.getSeedling_list();

        if (this.isLoadingMore) {
            resultAdapter.load(refreshData);
        } else {
            resultAdapter.refresh(refreshData);
        }
        this.isLoadingMore=false;
        mElInitDataList.setIsLoading(false);
        if (refreshData.size()>0) {
            if (refreshData.size()<HttpStatic.pageSize){
                mElInitDataList.setNoMoreData();
            }else {
                this.pageIndex++;
            }
        }else {
            if (pageIndex!=HttpStatic.startPage){
                mElInitDataList.setNoMoreData();
            }
        }
    }

    @Override
    public void onDetailFailed(String msg) {
        ToastUtil.show(this, msg);
    }

    public void showSuggestions(List suggestions) {
        suggestAdapter.refresh(suggestions);
    }

    public void initItemClickListener() {
        listViewSuggest.setOnItemClickListener(this::onSuggestItemClick);
    }

    /**
     * Copies the letters in the set's iteration order. Any element that is not a String throws
     * ArrayStoreException.
     */
    public void showLetters(Set tempLetters) {
        final String[] letters = (String[]) tempLetters.toArray(new String[0]);
        mTagMiaoIndex.setLetters(letters);
    }

    @Override
    public void onDetailLoaded(TreeDetailResponse res) {
        resultAdapter.updateFromDetail(res);
    }

    /**
     * The keyboard search key searches the typed text with an empty common-name number and
     * consumes the action. Other editor actions are left to the default handling.
     */
    void setupSearchAction() {
        etSearchThisWareHouse.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearchThisWareHouse.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(getInputText(), "");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The inner watcher does nothing. Suggestions come from SuggestSearchTextWatcher, which is
     * given searchHandler.
     */
    void setupTextWatcher() {
        TextWatcher textWatcher = new SuggestSearchTextWatcher(searchHandler, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etSearchThisWareHouse.addTextChangedListener(textWatcher);
    }


    /**
     * Created when the activity object is constructed. Each message's obj is turned into a string
     * and used as the name filter for suggestions. Collect mode sends a collection request, and
     * warehouse mode sends a warehouse request scoped by companyNumber.
     */
    Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getMode() == collectMode) {
                getPresenter().loadCollectNames(
                        new MiaomuCollectListNameRequest(msg.obj.toString()));

            } else {
                getPresenter().loadCollectNames(
                        new MiaomuWarehouseListNameRequest(getCompanyNumber(), msg.obj.toString()));
            }
        }
    };

    private String getCompanyNumber() {
        return companyNumber;
    }

    private SearchHistoryAndSuggestPresenterOfstorehouse getPresenter() {
        return presenter;
    }

    private int getMode() {
        return searchMode;
    }
}
