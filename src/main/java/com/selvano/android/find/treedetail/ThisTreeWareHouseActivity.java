/*
 * Shows one warehouse: its name, its company, an authorization badge and a list of its seedlings,
 * loaded through a ThisWareHousePresenter created with this activity. The warehouse number comes
 * from the intent or from saved state and is exposed through getWarehouseNumber. showWareHouseInfo
 * and stopRefreshing are the public entry points for putting loaded data on screen and ending the
 * refresh spinner. Tapping a row opens that seedling's detail page. The title opens the company
 * page once data has arrived, and touching the search bar opens a search limited to this
 * warehouse.
 */
package com.selvano.android.find.treedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.CompanyDetailActivity;
import com.selvano.android.find.treedetail.adapter.ThisWareHouseTreeAdapter;
import com.selvano.android.find.treedetail.bean.ThisWareHouseResponse;
import com.selvano.android.find.treedetail.bean.ThisWareTreeListItemBean;
import com.selvano.android.find.treedetail.presenter.ThisWareHousePresenter;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.miaolib.pull.EndlessListview;
import com.selvano.android.R;
import java.util.List;

public class ThisTreeWareHouseActivity extends BaseBindActivity {


    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list_view)
    EndlessListview listView;
    @BindView(R.id.ll_top_search)
    View llTopSearch;
    @BindView(R.id.tv_tree_ware_house_name)
    TextView tvTreeWareHouseName;
    @BindView(R.id.tv_tree_company_name)
    TextView tvTreeCompanyName;
    @BindView(R.id.tv_is_corpration)
    TextView tvIsCorpration;

    private ThisWareHousePresenter presenter;
    private String warehouseNumber;
    private ThisWareHouseTreeAdapter adapter;
    /**
     * Last response shown on screen. It stays null until showWareHouseInfo runs, which keeps the
     * title click inert.
     */
    private ThisWareHouseResponse warehouseResponse;


    /**
     * On first launch the number comes from the "warehouseNumber" extra. After recreation it comes
     * from the key written in onSaveInstanceState.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = this.getIntent();
            warehouseNumber = intent.getStringExtra("warehouseNumber");
        } else {
            warehouseNumber = savedInstanceState.getString("warehouseNumber");
        }
    }

    /**
     * Finds the clicked row's seedling in the adapter's data by its position and opens its detail
     * page with its sku.
     */
    private void openTreeDetail(int position) {
        TreeDetailNewActivity.launchSeedling(ThisTreeWareHouseActivity.this, false, false,
                adapter.getData().get(position).getSku_number(), false, "", "", "", "苗圃");
    }

    private void initPresenter() {
        presenter = new ThisWareHousePresenter(this);
        presenter.loadWareHouse();
    }

    private void initListView() {
        // The adapter starts with no data; showWareHouseInfo fills it through refresh.
        adapter = new ThisWareHouseTreeAdapter(null, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            openTreeDetail(i);
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The number is resolved before the presenter starts loading, so getWarehouseNumber
        // already returns it at that point.
        getDataFromIntentOrSavedInstance(savedInstanceState);
        setShowSystemBarTint(false);
        initListView();
        initPresenter();
        setupSearchEntry();
        CommonUtil.applyStatusBarPadding(this, findViewById(2131298230));



        swipeRefreshLayout.setColorSchemeResources(R.color.global_green);
        setupRefresh();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_this_tree_warehouse;
    }

    @OnClick(R.id.backBtn)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("warehouseNumber", warehouseNumber);
    }

    @OnClick(2131298250)
    void onWareHouseTitleClick() {
        if (warehouseResponse == null) {
            return;
        }
        Intent intent = new Intent(this, CompanyDetailActivity.class);
        intent.putExtra("companyNumber", warehouseResponse.getCompany_number());
        startActivity(intent);

    }

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    /**
     * Both the refresh gesture and this method end in loadWareHouse, so a refresh repeats the
     * initial load.
     */
    @Override
    public void reloadData() {
        super.reloadData();

        presenter.loadWareHouse();
    }

    public void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                reloadData();
            }
        });

    }

    void setupSearchEntry() {
        llTopSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Intent intent = new Intent(ThisTreeWareHouseActivity.this,
                        SearchHistoryAndSuggestActivity.class);
                intent.putExtra("isSearchInWarehouse", true);
                intent.putExtra("wareHouseNumber", getWarehouseNumber());
                startActivity(intent);
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }


    /**
     * The null check covers calls that arrive after the views have been unbound.
     */
    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * body must be non-null. The badge is shown only when has_auth is true, and the adapter's rows
     * are replaced by the seedling list.
     */
    public void showWareHouseInfo(ThisWareHouseResponse body) {
        warehouseResponse = body;
        tvTreeWareHouseName.setText(body.getName());
        tvTreeCompanyName.setText(body.getCompany_name());
        if (body.isHas_auth()) {
            tvIsCorpration.setVisibility(View.VISIBLE);
        } else {
            tvIsCorpration.setVisibility(View.GONE);
        }
        List<ThisWareTreeListItemBean> data = body.getSeedling_list();


        adapter.refresh(data);
    }
}
