/*
 * Shows tree search results in an endless, pinned-section list and lets the user sort, filter and
 * open a result's detail page. The keyword, type number, warehouse number and in-warehouse flag
 * come from the launching Intent or from saved state. SearchTreePresenter loads pages, and
 * getListRequest fills the shared request object with those values and the chosen sort field.
 * Choosing a sort option or returning from the filter screen with RESULT_OK resets the presenter
 * to page 1 and requests again. Scrolling to the end asks the presenter for the next page.
 */
package com.selvano.android.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.view.PinnedSectionEndlessListView;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.treedetail.TreeDetailActivity;
import com.selvano.android.search.SearchPresenter.SearchTreePresenter;
import com.selvano.android.search.adapter.SearchTreeResultAdapter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindow;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowBean;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowInterface;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowParams;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索得到的苗木列表
 */

public class SearchTreeResultActivity extends BaseBindActivity implements CustomPopWindowInterface {


    @BindView(R.id.pinneListview)
    PinnedSectionEndlessListView pinneListview;
    SearchTreeResultAdapter adapter;
    @BindView(R.id.tvTotalOrder)
    TextView tvTotalOrder;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.llTopSearch)
    View llTopSearch;
    @BindView(R.id.etSearchThisWareHouse)
    TextView etSearchThisWareHouse;
    /**
     * The in-warehouse flag defaults to false when neither the Intent nor the saved state provides
     * it.
     */
    private boolean isSearchInWarehouse = false;
    private String keyword;
    private String typeNumber;
    private String wareHouseNumber;

    @Override
    public int getLayout() {
        return R.layout.activity_search_tree_result;
    }

    private SearchTreePresenter presenter;
    //初始化标识为0
    int selectPosition = 0;
    /**
     * Shared request object; the filter screen may replace it, and getListRequest rewrites its
     * keyword, type, warehouse and order fields.
     */
    NewestTreeListRequest request = new NewestTreeListRequest();
    /**
     * The sort key sent to the server stays null until a sort option is picked, so the first load
     * carries no order field.
     */
    String order_filed;
    @Override
    public void init(Bundle savedInstanceState) {
        // The search parameters must be read before the presenter's first request, because
        // getListRequest copies them into the request.
        getDataFromIntentOrSavedInstance(savedInstanceState);
        setShowSystemBarTint(false);
        // The list and adapter are set up before the first search so that results arriving from
        // the presenter have an adapter to go into.
        initListData();
        CommonUtil.uiSystemBarTintNoTitle(this, findViewById(R.id.llTitle));
        if (!TextUtils.isEmpty(keyword)) {
            etSearchThisWareHouse.setText(keyword);
        }
        presenter = new SearchTreePresenter(this);
        presenter.httpForSearchTree();
        setOnTopSearchClick();
        setListViewClickListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in getDataFromIntentOrSavedInstance, or a
        // recreated activity searches with null parameters.
        outState.putString("keyWord", keyword);
        outState.putString("typeNumber", typeNumber);
        outState.putBoolean("isSearchInWarehouse", isSearchInWarehouse);
        outState.putString("wareHouseNumber", wareHouseNumber);
    }

    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {

        // A null bundle means a fresh start, so the values come from the Intent; otherwise the
        // saved values take priority.
        if (savedInstanceState == null) {
            isSearchInWarehouse = getIntent().getBooleanExtra("isSearchInWarehouse", false);
            keyword = getIntent().getStringExtra("keyWord");
            typeNumber = getIntent().getStringExtra("typeNumber");
            wareHouseNumber = getIntent().getStringExtra("wareHouseNumber");
        } else {
            isSearchInWarehouse = savedInstanceState.getBoolean("isSearchInWarehouse");
            keyword = savedInstanceState.getString("keyWord");
            typeNumber = savedInstanceState.getString("typeNumber");
            wareHouseNumber = savedInstanceState.getString("wareHouseNumber");
        }
    }

    //展示获得的数据
    public void setSearchTreeResult(List<TreeAttrBean> dataList) {
        adapter.refresh(dataList);
    }

    //不显示加载更多
    public void setListAllLoadingComplete() {
        pinneListview.allLoadingComplete();
    }

    //还能加载更多
    public void setListSingleLoadingComplete() {
        pinneListview.loadingCompleted();
    }

    private void initListData() {
        // The list treats 20 items as one page when deciding how to load more.
        pinneListview.setPageSize(20);
        // The list is registered as its own scroll listener.
        pinneListview.setOnScrollListener(pinneListview);
        // The adapter starts with null data and is filled later through refresh.
        adapter = new SearchTreeResultAdapter(null, this);
        pinneListview.setAdapter(adapter);
        pinneListview.setShadowVisible(false);
    }

    public void setListViewClickListener() {
        pinneListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goToTreeDetail(position);
            }


        });
        // Reaching the end of the list triggers the same presenter call as the first load.
        pinneListview.setLoadingListener(new EndlessListview.PullLoadingListViewListener() {
            @Override
            public void onLoading() {
                //加载更多调用
                presenter.httpForSearchTree();
            }
        });
    }

    private void goToTreeDetail(int positon) {
        Intent intent = new Intent(this, TreeDetailActivity.class);
        // The click position indexes straight into the adapter's data, and that row's sku number
        // is passed to the detail screen.
        intent.putExtra("skuNumber", ((TreeAttrBean) adapter.getData().get(positon)).getSku_number());
        startActivity(intent);
    }

    @OnClick(R.id.tvTotalOrder)
    void onOrderClick() {
        CustomPopWindowParams params = new CustomPopWindowParams();
        params.setStyle(true);
        // The popup opens with the current sort choice highlighted; on first open that is option
        // 0.
        params.setSelection(selectPosition);
        CustomPopWindow.showPopWindow(this, this, params);
    }

    @OnClick(R.id.tvFilter)
    void onFilterClick() {
        Intent intent=new Intent(this,SearchFilterActivity.class);
        intent.putExtra("request",request);
        // The filter screen gets the current request and is started with request code 0; its
        // result is handled in onActivityResult.
        startActivityForResult(intent,0);
    }

    @OnClick(R.id.backBtn)
    void onBackClick() {
        finish();
    }

    void setOnTopSearchClick() {
        llTopSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the top search bar closes this screen; returning false lets the
                // touch continue to other handlers.
                finish();
                return false;
            }
        });
    }

    public boolean isSearchInWarehouse() {
        return isSearchInWarehouse;
    }

    //pop 排序选项数据
    @Override
    public List<CustomPopWindowBean> popListData() {
        List<CustomPopWindowBean> dataList = new ArrayList<CustomPopWindowBean>();
        CustomPopWindowBean bean;
        // Four options are built with ids 0 to 3, and their order must match the positions handled
        // in popOnItemClickListener.
        for (int i = 0; i < 4; i++) {
            bean = new CustomPopWindowBean();
            bean.setId(i);
            String titleName="";
            switch (i) {
                case 0:
                    titleName="价格从低到高";
                    break;
                case 1:
                    titleName="价格从高到低";
                    break;
                case 2:
                    titleName="发布时间从早到晚";
                    break;
                case 3:
                    titleName="发布时间从晚到早";
                    break;
                default:
                    break;
            }
            bean.setTitleName(titleName);
            dataList.add(bean);
        }
        return dataList;
    }

    //pop显示的位置
    @Override
    public View popShowAsLocation() {
        return tvTotalOrder;
    }

    //pop点击选项弹窗弹窗的回掉
    @Override
    public void popOnItemClickListener(int position, CustomPopWindowBean bean) {
        // Each position maps to a sort key and a label, for example 2 becomes "low_time" with the
        // earliest-first label; any other position keeps the previous key.
        if (position == 0) {
            order_filed = "low_price";
            tvTotalOrder.setText("价格从低到高");
        } else if (position == 1) {
            order_filed = "high_price";
            tvTotalOrder.setText("价格从高到低");
        } else if (position == 2) {
            order_filed = "low_time";
            tvTotalOrder.setText("发布时间从早到晚");
        } else if (position == 3) {
            order_filed = "high_time";
            tvTotalOrder.setText("发布时间从晚到早");
        }
        // The page is reset to 1 before the new request so the results start again from the top in
        // the new order.
        presenter.setPageNo(1);
        this.selectPosition = position;
        presenter.httpForSearchTree();
    }

    @Override
    public void popDismissListener() {

    }


    @Override
    public boolean checkIsSelect(CustomPopWindowBean bean) {
        // A popup row is marked selected when its id equals the stored position.
        return bean.getId() == selectPosition;
    }

    public String getOrderField() {
        return order_filed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK causes a new search; the returned "data" extra replaces the whole request
        // object.
        if (resultCode==RESULT_OK){
                presenter.setPageNo(1);
                request= (NewestTreeListRequest) data.getSerializableExtra("data");
                presenter.httpForSearchTree();
            }
    }

    public NewestTreeListRequest getListRequest(){
        // is_index_recommend is always "N" here, and the keyword, type, warehouse and order fields
        // overwrite any values the filter screen returned for them.
        request.setIs_index_recommend("N");
        request.setKeyword(keyword);
        request.setType_number(typeNumber);
        // The warehouse number is set whether or not isSearchInWarehouse is true; when it is
        // absent it is null.
        request.setWarehouse_number(wareHouseNumber);
        request.setOrder_filed(getOrderField());
        return request;
    }
}
