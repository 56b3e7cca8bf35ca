/*
 * Shows a paged list of companies that match a search keyword, with an optional city filter. The
 * filter is chosen in ProvinceListActivity and arrives back as a SelectCityFinishEvent.
 * SearchComanyPresenter runs each query and reports back through showCompanies, appendCompanies,
 * stopRefresh and the two load-more methods. Resuming the screen, pull-to-refresh and picking a
 * city all reset the presenter to page 1 before searching again, while scrolling to the end
 * continues from the presenter's current page. A favorite tap hands the row's position and bean to
 * FavoriteCallback or CancelFavoriteCallback, which write back into companyResultAdapter.
 */
package com.selvano.android.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.search.SearchPresenter.SearchComanyPresenter;
import com.selvano.android.search.adapter.SearchCompanyResultRlvAdapter;
import com.selvano.android.search.bean.SearchCompanyItemBean;
import com.selvano.android.search.bean.SearchCompanyResponse;
import com.selvano.android.util.TrackUtil;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCompanyResultActivity extends BaseBindFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rlv_com_search)
    SwipeRecyclerView rlvComSearch;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_empty_view)
    View tvEmptyView;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Package-visible so the favorite callbacks can change a row's data and redraw it.
     */
    SearchCompanyResultRlvAdapter companyResultAdapter;

    SearchComanyPresenter presenter;
    private String keyWord;
    private String cityCode;
    private String districtCode;
    private int pageIndex = 1;
    /**
     * On first creation the keyword comes from the fragment arguments. After recreation it comes
     * from the bundle that onSaveInstanceState filled under the same "keyWord" key.
     */
    private void restoreKeyWord(Bundle savedInstanceState){
        if (savedInstanceState==null){
            keyWord=getArguments().getString("keyWord");
        }else {
            keyWord = savedInstanceState.getString("keyWord");
        }
    }

    private void initViews() {

        companyResultAdapter=new SearchCompanyResultRlvAdapter();

        //结果数量列表
        rlvComSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvComSearch.setAdapter(companyResultAdapter);
        srlRefresh.setOnRefreshListener(this);
        srlRefresh.setColorSchemeResources(R.color.global_green);
        // The empty view is updated whenever the count text changes. showCompanies and
        // appendCompanies set that text only after the adapter data has changed, so the item count
        // is already current.
        tvCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvEmptyView.setVisibility(companyResultAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void initListeners() {
        // Binds load-more to the recycler view; the adapter then calls onLoadMoreRequested when
        // the list nears its end.
        companyResultAdapter.setOnLoadMoreListener(this,rlvComSearch);

        companyResultAdapter.setOnItemClickListener(this::openCompanyPage);

        companyResultAdapter.setOnItemChildClickListener(this::toggleFavorite);

        onFilterClick();
    }

    /**
     * Sends an analytics event with the company number, name and source label, then opens the
     * company page. The hosting activity must be a BaseActivity, because its eventPath is read
     * through a cast that otherwise throws ClassCastException.
     */
    private void openCompanyPage(BaseQuickAdapter adapter, View view, int position) {
        SearchCompanyItemBean bean = companyResultAdapter.getData().get(position);
        Map<String, String> params = new HashMap<>();
        params.put("number", bean.getCompany_number());
        params.put("name", bean.getName());
        params.put("from", "搜索企业");
        TrackUtil.onEvent(getContext(), "mc_other_company", "进入TA的苗仓", params);

        CompanyNewActivity.startCompanyActivity(getContext(), bean.getCompany_number(), false, "", ((BaseActivity) getActivity()).eventPath);
    }

    /**
     * The callback is chosen from the row's current state, and the third argument is true when the
     * company is already a favorite. Row data changes only in the callback's onSuccess, so a
     * failed request leaves the row unchanged.
     */
    private void toggleFavorite(BaseQuickAdapter adapter, View view, int position) {
        SearchCompanyItemBean bean = companyResultAdapter.getData().get(position);
        if (bean.isFavorite()) {
            presenter.toggleCollect(bean.getCompany_number(), new CancelFavoriteCallback(this, position, bean), true);
        } else {
            presenter.toggleCollect(bean.getCompany_number(), new FavoriteCallback(this, position, bean), false);
        }
    }

    void onFilterClick() {
        tvFilter.setOnTouchListener(this::onFilterTouch);
    }



    /**
     * Called for each touch event delivered to the filter view. It opens the city picker in
     * city-only mode, and returning false leaves the event unconsumed.
     */
    private boolean onFilterTouch(View view, MotionEvent motionEvent) {
        Intent intent = new Intent(getContext(),ProvinceListActivity.class);
        intent.putExtra("isJustSelectCity",true);
        intent.putExtra("hasLimit",true);
        intent.putExtra("cityBuXian",true);
        startActivity(intent);
        return false;
    }

    public void stopRefresh() {
        srlRefresh.setRefreshing(false);
    }

    /**
     * Replaces the list with a fresh first page. Setting the total count afterwards triggers the
     * watcher that toggles the empty view.
     */
    public void showCompanies(SearchCompanyResponse result) {
        companyResultAdapter.setNewData(result.getCompanys());
        tvCount.setText(result.getTotal_cnt()+"");
    }

    /**
     * The keyword must be restored before any search runs. Views are built before listeners
     * because initListeners uses companyResultAdapter and tvFilter. EventBus registration here is
     * paired with unregistering in onDestroy.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        restoreKeyWord(savedInstanceState);
        setShowSystemBarTint(false);

        initViews();

        this.presenter=new SearchComanyPresenter(this);

        initListeners();

        EventBus.getDefault().register(this);


    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout given by getLayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.content_search_company_result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A second call would throw, since the binding nulls its
        // target.
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread. It stores the province id as cityCode and the region id as
     * districtCode, shows the chosen name, and restarts the search at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event){
        cityCode = event.getProvinceId();
        districtCode = event.getRegionId();
        tvFilter.setText(event.getShowName());
        presenter.setPage(1);
        presenter.searchCompany(this.keyWord);
    }

    /**
     * The page is not reset here, so the presenter continues from the page it has reached.
     */
    @Override
    public void onLoadMoreRequested() {
        presenter.searchCompany(this.keyWord);
    }

    /**
     * The page is reset before reloading, so a pull always fetches the first page again.
     */
    @Override
    public void onRefresh() {
        this.presenter.page = 1;
        this.reloadData();

    }

    /**
     * Every resume, including the first display, reloads from page 1. This also picks up favorite
     * changes made on the company page.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.presenter.page = 1;
        this.reloadData();
    }
    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        outState.putString("keyWord",this.keyWord);
    }

    /**
     * The base reload runs first, then the keyword search on the presenter's current page.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        this.presenter.searchCompany(this.keyWord);
    }

    public void showLoadMoreEnd() {
        companyResultAdapter.loadMoreEnd();
    }

    public void showLoadMoreComplete() {
        companyResultAdapter.loadMoreComplete();
    }

    /**
     * Appends a further page to the rows already loaded and refreshes the total count. Like
     * showCompanies, this also updates the empty view.
     */
    public void appendCompanies(SearchCompanyResponse result) {
        companyResultAdapter.addData(result.getCompanys());
        tvCount.setText(result.getTotal_cnt()+"");
    }
}
