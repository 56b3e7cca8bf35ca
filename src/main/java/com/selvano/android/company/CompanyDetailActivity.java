/*
 * Shows one company's page. init calls presenter.loadCompanyInfo, whose result lands in
 * bindCompanyInfo and then bindWarehouses, which rebuilds the warehouse dropdown and, when a
 * warehouse number is known, calls presenter.loadTreeList, whose pages arrive in bindTreeList. The
 * public fields pageIndex, lastPage, sortKey, companyNumber and warehouseNumber hold the query
 * state between those calls. Every new query (warehouse pick, sort pick, first load) sets
 * pageIndex to 1 and lastPage to false before calling loadTreeList. Following, sharing, search and
 * a title that fades in with scrolling hang off the same stored response.
 */
package com.selvano.android.company;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.widget.CircularImageView;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.CollectInterface;
import com.selvano.android.collect.CollectPresenter;
import com.selvano.android.company.adapter.MiaomuByCompanyListAdapter;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.bean.TreeNewestListResponse;
import com.selvano.android.find.treedetail.TreeDetailActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.util.DeviceUtil;
import com.selvano.android.util.SimpleWorkPostServ;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.CustomListView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.customscrollview.MyObservableScrollView;
import com.selvano.android.widget.customscrollview.MyObservableScrollViewCallbacks;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindow;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowBean;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowInterface;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowParams;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.R;
import java.util.ArrayList;
import java.util.List;

import share.ShareHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业详情
 */
public class CompanyDetailActivity extends BaseBindActivity implements CustomPopWindowInterface, ShareInterface, MyObservableScrollViewCallbacks {

    @BindView(R.id.tv_totalOrder)
    TextView tvTotalOrder;
    @BindView(R.id.scrollView)
    MyObservableScrollView scrollView;
    @BindView(R.id.fl_top_bar)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.linear_list_view)
    LinearLayout llListView;
    @BindView(R.id.list_view)
    CustomListView listView;
    @BindView(R.id.include_item)
    View includeItem;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    /**
     * Made visible by onLoadMore while a further page is requested and hidden again by
     * bindTreeList whenever any page arrives.
     */
    @BindView(R.id.loadingFooter)
    View loadingFooter;

    /**
     * One-based page counter for the tree list: value 1 makes the next bindTreeList replace the
     * list and reset the header, and bindTreeList adds one after every page.
     */
    public int pageIndex = 1;
    /**
     * This list and warehouseItemViews are parallel: entry i of each belongs to the i-th row added
     * by bindWarehouses, so warehouseIndex and clickedIndex index both.
     */
    private List<ImageView> warehouseIcons = new ArrayList<>();
    private List<View> warehouseItemViews = new ArrayList<>();
    private CompanyDetailPresenter presenter;
    public String companyNumber, warehouseNumber;//companyNumber 企业number
    private int warehouseIndex;
    private CompanyWareHouseListResponse warehouseResponse;
    /**
     * Set in bindWarehouses when a row's number equals warehouseNumber, or by a row click;
     * bindTreeList copies its name and location into the header on page 1.
     */
    private CompanyWareHouseItemBean selectedWarehouse;
    private MiaomuByCompanyListAdapter listAdapter;
    /**
     * Starts at -1 so no row matches; clicking the row whose tag equals it only collapses the
     * dropdown instead of reloading.
     */
    private int clickedIndex = -1;
    /**
     * Starts true so onLoadMore does nothing until a query has been started and a page has shown
     * more may follow.
     */
    public boolean lastPage = true;
    private View selectedView;
    /**
     * Stays null until updateItem picks an entry of sortKeys.
     */
    public String sortKey;

    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_treeLocation)
    TextView tvTreeLocation;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_companyLogo)
    CircularImageView ivCompanyLogo;
    @BindView(R.id.iv_isAuth)
    ImageView ivIsAuth;
    @BindView(R.id.tv_fansCount)
    TextView tvFansCount;
    @BindView(R.id.linear_warehouseList)
    LinearLayout llWarehouseList;
    @BindView(R.id.tv_isManager)
    TextView tvIsManager;
    @BindView(R.id.background)
    View popBackground;
    @BindView(R.id.background2)
    View popBackground2;
    @BindView(R.id.tv_moreMp)
    TextView tvMoreMp;

    /**
     * Reads warehouseResponse, so it needs bindWarehouses to have run; the path carries
     * companyNumber as company_number with open=true.
     */
    private ShareParams buildShareParams() {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(warehouseResponse.getCompany_name());
        shareParams.setContent("  粉丝数" + warehouseResponse.getFans_qty());
        shareParams.setShareUrl(warehouseResponse.getShare_url());
        shareParams.setImageUrl(warehouseResponse.getCompany_logo());
        shareParams.setPath("pages/company/company?company_number=" + companyNumber + "&open=true");
        return shareParams;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_company_detail;
    }

    @OnClick(R.id.ll_collect)
    void onCollectClick() {
        // The callback is chosen by the current state: when already followed, the call passes true
        // and success switches the button to the unfollowed look and is_fav "N"; otherwise it
        // passes false and success switches to "Y". The two looks match those in bindCompanyInfo.
        if (warehouseResponse.isFavorite()) {
            CollectPresenter.toggleEnterpriseCollect(CompanyDetailActivity.this, companyNumber, new CollectInterface() {
                @Override
                public void onSuccess() {
                    tvCollect.setText("关注");
                    ivCollect.setImageResource(R.drawable.collect_hollow);
                    llCollect.setBackgroundColor(Color.parseColor("#00000000"));
                    warehouseResponse.setIs_fav("N");
                }
            }, true);
        } else {
            CollectPresenter.toggleEnterpriseCollect(CompanyDetailActivity.this, companyNumber, new CollectInterface() {
                @Override
                public void onSuccess() {
                    tvCollect.setText("已关注");
                    ivCollect.setImageResource(R.drawable.collect_full);
                    llCollect.setBackgroundColor(Color.parseColor("#008b52"));
                    warehouseResponse.setIs_fav("Y");
                }
            }, false);
        }
    }

    private void setWarehouseIconsVisibility(int visibility) {
        for (ImageView warehouseIcon : warehouseIcons) {
            warehouseIcon.setVisibility(visibility);
        }
    }

    /**
     * The clicked position indexes listAdapter.getData() directly to get the sku number passed to
     * TreeDetailActivity.
     */
    private void setupListItemClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CompanyDetailActivity.this, TreeDetailActivity.class);
                intent.putExtra("skuNumber", listAdapter.getData().get(position).getSku_number());
                startActivity(intent);
            }
        });
    }

    /**
     * Puts every row back to white so only the row highlighted next stands out.
     */
    private void resetWarehouseItemBackgrounds() {
        for (View view : warehouseItemViews) {
            view.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Relies on selectedView and warehouseIndex describing the same row, which bindWarehouses and
     * the row click listener both keep together.
     */
    private void highlightSelectedWarehouse() {
        selectedView.setBackgroundColor(Color.parseColor("#efeff4"));
        warehouseIcons.get(warehouseIndex).setVisibility(View.VISIBLE);
        warehouseIcons.get(warehouseIndex).setImageResource(2131233374);
    }

    private void showWarehouseItems() {
        for (View view : warehouseItemViews) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On recreation the saved bundle wins over the intent; the keys match onSaveInstanceState.
     * warehouseNumber may be null, and then bindWarehouses starts no list load.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            companyNumber = getIntent().getStringExtra("companyNumber");
            warehouseNumber = getIntent().getStringExtra("wareHouseNumber");
        } else {
            companyNumber = savedInstanceState.getString("companyNumber");
            warehouseNumber = savedInstanceState.getString("wareHouseNumber");
        }
    }

    /**
     * Records the share through postShare before sending it, as shareToMoments does.
     */
    @Override
    public void shareToWechat() {
        SimpleWorkPostServ.postShare(this, "company", companyNumber);
        ShareContorller.shareToWechat(this, buildShareParams());
    }

    /**
     * Called when the sort popup closes; hides the dim layer that onFilterClick showed.
     */
    @Override
    public void reset() {
        popBackground.setVisibility(View.GONE);
    }

    @Override
    public void shareToMoments() {
        SimpleWorkPostServ.postShare(this, "company", companyNumber);
        ShareContorller.shareToMoments(this, buildShareParams());
    }

    @Override
    public void shareToAddressBook() {
        ShareHelper.showShareDialog(this);
    }

    @Override
    public void copyLink() {
        ShareHelper.dismissShareDialog(this);
    }

    public View createWarehouseItemView() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.item_tree_warehouse, null);
        return view;
    }

    /**
     * A touch on the second overlay collapses the dropdown with the same three steps as
     * re-clicking the selected row; returning true consumes the touch so views beneath get
     * nothing.
     */
    private void setupPopBackgroundClick() {
        popBackground2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                includeItem.setVisibility(View.VISIBLE);
                popBackground2.setVisibility(View.GONE);
                llWarehouseList.setVisibility(View.GONE);
                return true;
            }
        });
    }

    @OnClick(R.id.tv_shareList)
    void onShareClick() {
        ShareView.show(CompanyDetailActivity.this, this);
    }

    /**
     * sortKeys and sortLabels are parallel: the label at i describes the key at i.
     */
    private String[] sortKeys = {"low_price", "high_price", "low_time", "high_time"};
    private String[] sortLabels = {"价格从低到高", "价格从高到低", "发布时间从早到晚", "发布时间从晚到早"};

    /**
     * Each bean's id is its label index, so updateItem's position and isChecked's id both map back
     * into sortKeys; for example "价格从高到低" gets id 1 and, once chosen, sortKey "high_price".
     */
    @Override
    public List getItems() {
        int i = 0;
        List<CustomPopWindowBean> sortList = new ArrayList<>();
        for (String s : sortLabels) {
            CustomPopWindowBean sortItem = new CustomPopWindowBean();
            sortItem.setId(i);
            sortItem.setTitleName(s);
            sortList.add(sortItem);
            i++;
        }
        return sortList;
    }

    @Override
    public View getContentView() {
        // Hands the popup tvTotalOrder, the same view whose text updateItem replaces with the
        // chosen label.
        return tvTotalOrder;
    }

    @Override
    public boolean isChecked(CustomPopWindowBean mItem) {
        // sortIndex starts at 0, so the first label is checked until another is chosen.
        return mItem.getId() == sortIndex;
    }

    int sortIndex = 0;

    @Override
    public void updateItem(int position, CustomPopWindowBean mItem) {
        // Resetting paging makes the reload replace the list under the new sortKey rather than
        // append to it.
        pageIndex = 1;
        lastPage = false;
        sortKey = sortKeys[position];
        tvTotalOrder.setText(mItem.getTitleName());
        sortIndex = position;
        presenter.loadTreeList();
    }

    @OnClick(R.id.tv_totalOrder)
    void onFilterClick() {


        // Returning early while the popup is open keeps a second popup and dim layer from being
        // stacked.
        if (CustomPopWindow.isShowing()) {
            return;
        }
        popBackground.setVisibility(View.VISIBLE);
        CustomPopWindowParams params = new CustomPopWindowParams();
        params.setSingleChoice(true);
        CustomPopWindow.show(this, this, params);
    }

    @OnClick(R.id.iv_companyLogo)
    void onCompanyLogoClick() {
        Intent intent = new Intent(CompanyDetailActivity.this, CompanyInfoActivity.class);
        intent.putExtra("companyNumber", companyNumber);
        startActivity(intent);
    }

    /**
     * 分享事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareParams event) {
        // Runs on the main thread for each ShareParams event delivered by EventBus, recording
        // another share of this company.
        SimpleWorkPostServ.postShare(this, "company", companyNumber);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("companyNumber", companyNumber);
        outState.putString("wareHouseNumber", warehouseNumber);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The identifiers are read before the presenter is created and asked to load, and the
        // adapter is set up here so it exists before bindTreeList refreshes it; the title starts
        // fully transparent until scrolling raises its alpha.
        getDataFromIntentOrSavedInstance(savedInstanceState);

        presenter = new CompanyDetailPresenter(this);
        presenter.loadCompanyInfo();

        setupListAdapter();

        topTitleView.getTitleText().setAlpha(0);
        scrollView.setScrollViewCallbacks(this);
        setupPopBackgroundClick();
    }

    @Override
    public void reloadData() {
        // A reload starts again from company info, which reaches the tree list again through
        // bindWarehouses.
        super.reloadData();
        presenter.loadCompanyInfo();
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // The fade depends only on the current scroll offset, so scrolling back up fades the title
        // out again.
        updateTitleAlpha(scrollY);


    }

    public void updateTitleAlpha(int scrollY) {
        // Integer arithmetic runs before the float conversion: with a first screen value of 1080
        // and a bar height of 120, 1080 * 2 / 3 is 720 and the range is 600.
        float flexibleRange = DeviceUtil.getScreenSize()[0] * 2 / 3 - topTitleView.getHeight();

        float alpha = (float) scrollY / flexibleRange;
        // Continuing that example, scrollY 300 gives alpha 0.5, while scrollY 900 gives 1.5,
        // clamped to 1 so the title is fully shown.
        alpha = ScrollUtils.getFloat(alpha, 0, 1);
        topTitleView.getTitleText().setAlpha(alpha);

    }


    @OnClick(R.id.search_linear_layout)
    void onSearchClick() {
        // The extras confine the search to this company's trees.
        Intent intent = new Intent(CompanyDetailActivity.this, SearchHistoryAndSuggestActivity.class);
        intent.putExtra("isMyTree", true);
        intent.putExtra("companyNumber", companyNumber);
        intent.putExtra("isSearchInWarehouse", true);//是否在企业树搜索
        startActivity(intent);
    }

    public void setupListAdapter() {
        listAdapter = new MiaomuByCompanyListAdapter(new ArrayList<TreeAttrBean>(), this);
        listView.setAdapter(listAdapter);
        setupListItemClick();
    }

    /**
     * Fills the header and follow button from the response, then hands it to bindWarehouses, which
     * stores it for the follow, share and list code.
     */
    public void bindCompanyInfo(CompanyWareHouseListResponse response) {
        tvCompanyName.setText(response.getCompany_name());
        topTitleView.setTitleText(response.getCompany_name());
        GlideClient.loadImage(ivCompanyLogo, response.getCompany_logo(), R.drawable.guanmiao_company_logo);
        ivIsAuth.setVisibility(response.isHas_auth() ? View.VISIBLE : View.GONE);
        tvFansCount.setText(response.getFans_qty() + " 粉丝");
        if (response.isFavorite()) {
            tvCollect.setText("已关注");
            ivCollect.setImageResource(R.drawable.collect_full);
            llCollect.setBackgroundColor(Color.parseColor("#008b52"));
        } else {
            tvCollect.setText("关注");
            ivCollect.setImageResource(R.drawable.collect_hollow);
            llCollect.setBackgroundColor(Color.parseColor("#00000000"));
        }
        bindWarehouses(response);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Setting lastPage to true before the request stops further scroll events from firing
        // duplicate loads until bindTreeList decides whether more pages exist.
        if (!lastPage) {//是否最后一页
            lastPage = true;

            loadingFooter.setVisibility(View.VISIBLE);
            presenter.loadTreeList();
        }

    }

    public void bindTreeList(TreeNewestListResponse response) {
        // On page 1 the dropdown is collapsed, overlays are hidden and the header row is redrawn
        // for the selected warehouse.
        if (pageIndex == 1) {
            includeItem.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.down_arrow);
            tvMoreMp.setVisibility(View.VISIBLE);
            llListView.setVisibility(View.VISIBLE);
            llWarehouseList.setVisibility(View.GONE);
            tvIsManager.setVisibility(View.GONE);
            popBackground.setVisibility(View.GONE);
            popBackground2.setVisibility(View.GONE);
            // With a single warehouse there is nothing to switch to, so the header stops taking
            // clicks and the more hint is hidden.
            if (warehouseResponse.getWarehouse_ist().size() == 1) {//只有一个仓库
                includeItem.setEnabled(false);
                tvMoreMp.setVisibility(View.GONE);
            }
            setWarehouseIconsVisibility(View.GONE);
            resetWarehouseItemBackgrounds();
            highlightSelectedWarehouse();
            tvName.setText(selectedWarehouse.getName());
            tvTreeLocation.setText(selectedWarehouse.getLocation());
            // Shows the server's total count, not the number of rows loaded so far.
            tvCount.setText(String.valueOf(response.getTotal_cnt()));
        }
        loadingFooter.setVisibility(View.GONE);
        List<TreeAttrBean> dataList = response.getOffers();//得到库存树木
        // pageIndex is still the page just received here; it only advances afterwards.
        if (pageIndex == 1) {
            listAdapter.refresh(dataList);
        } else {
            listAdapter.load(dataList);
        }
        pageIndex++;
        // A page of fewer than 10 rows ends paging; a full page of 10 leaves paging open, so if
        // the last page holds exactly 10 rows one more request is made and its empty result sets
        // lastPage to true.
        if (dataList.size() < 10) {
            lastPage = true;
        } else {
            lastPage = false;
        }

    }

    public void bindWarehouses(CompanyWareHouseListResponse response) {
        // A null response is replaced by a new one, and clearing the old rows and both lists first
        // keeps indexes aligned with the rows about to be added.
        this.warehouseResponse = null != response ? response : new CompanyWareHouseListResponse();
        llWarehouseList.removeAllViews();//先清空视图
        warehouseIcons.clear();
        warehouseItemViews.clear();
        List<CompanyWareHouseItemBean> warehouseList = warehouseResponse.getWarehouse_ist();
        // With no warehouse list, binding stops after clearing, leaving no rows and starting no
        // list load.
        if (warehouseList == null) {
            return;
        }
        for (int i = 0; i < warehouseList.size(); i++) {
            final CompanyWareHouseItemBean item = warehouseList.get(i);
            final View itemView = createWarehouseItemView();
            TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
            TextView tvRole = (TextView) itemView.findViewById(R.id.tv_isManager);
            TextView tvLocation = (TextView) itemView.findViewById(R.id.tv_treeLocation);
            ImageView ivIsManager = (ImageView) itemView.findViewById(R.id.iv_arrow);
            tvName.setText(item.getName());
            tvRole.setVisibility(item.is_boss() || item.is_admin() ? View.VISIBLE : View.GONE);
            tvLocation.setText(item.getLocation());
            llWarehouseList.addView(itemView);
            warehouseIcons.add(ivIsManager);
            warehouseItemViews.add(itemView);
            // The row whose number equals warehouseNumber becomes the selection; if several rows
            // match, the last one wins.
            if (!TextUtils.isEmpty(warehouseNumber) && warehouseNumber.equals(item.getNumber())) {
                selectedWarehouse = item;
                selectedView = itemView;
                warehouseIndex = i;
            }
            // The tag holds the row's index, which the click listener reads back to compare with
            // clickedIndex and to set warehouseIndex.
            itemView.setTag(i);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-clicking the row already shown only collapses the dropdown, with no
                    // reload.
                    if ((int) v.getTag() == clickedIndex) {
                        includeItem.setVisibility(View.VISIBLE);
                        popBackground2.setVisibility(View.GONE);
                        llWarehouseList.setVisibility(View.GONE);
                        return;
                    }
                    // A different row starts a fresh query: paging resets, the row becomes the
                    // selection, and warehouseNumber takes its number for the request.
                    pageIndex = 1;
                    warehouseIndex = (int) v.getTag();
                    clickedIndex = warehouseIndex;
                    lastPage = false;
                    selectedView = itemView;
                    selectedWarehouse = item;
                    warehouseNumber = item.getNumber();
                    tvTotalOrder.setText("排序");
                    presenter.loadTreeList();
                }
            });
        }
        // The first list load happens only when a warehouse number is known; clickedIndex is set
        // so tapping that row again just collapses the dropdown.
        if (!TextUtils.isEmpty(warehouseNumber)) {
            lastPage = false;
            clickedIndex = warehouseIndex;
            presenter.loadTreeList(); //重新请求库存树木列表
        }

    }

    @OnClick(R.id.include_item)
    void onincludeItemClick() {
        // Swaps the header row for the overlay and full row list; the overlay touch, re-clicking
        // the selected row, or a page-1 bindTreeList hides them again.
        includeItem.setVisibility(View.GONE);
        popBackground2.setVisibility(View.VISIBLE);
        llWarehouseList.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_showAllMp)
    void ontvShowAllMpClick() {
        // Hides the header and shows every row with its icon visible and the same background
        // resource applied to all rows.
        includeItem.setVisibility(View.GONE);
        setWarehouseIconsVisibility(View.VISIBLE);
        showWarehouseItems();
        for (View view : warehouseItemViews) {
            view.setBackgroundResource(2131233570);
        }
    }
}
