/*
 * Lists a company's seedlings page by page, filtered by an optional warehouse and by the tree type
 * in the arguments, with a warehouse list that the header toggles in place of the seedling list.
 * init builds both adapters, then requests the warehouse list and the first seedling page.
 * loadSuccessful replaces or appends rows and advances pageIndex, while loadWarehouseList fills
 * the warehouse list and the header text. Choosing a warehouse or the "all" header empties the
 * seedlings and restarts paging from HttpStatic.startPage. Scrolls of the outer NestedScrollView
 * are forwarded to the seedling list and can collapse the activity's app bar, which newInstance
 * keeps in static fields shared by every instance.
 */
package com.selvano.android.company;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.android.baselib.util.LogUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.company.adapter.ComMiaomuListFraAdapter;
import com.selvano.android.company.adapter.MiaopuByCompanyListAdapter;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyResponse;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.pull.EndlessListview;
import com.qiyukf.unicorn.R;

import java.util.ArrayList;
import java.util.List;

public class ComMiaoMuListFragment extends BaseBindFragment implements EndlessListview.PullLoadingListViewListener, LoadData<GetAllmiaomuForCompanyResponse>, View.OnGenericMotionListener {
    @BindView(R.id.mc_miaomu_list)
    EndlessListview mMiaomuListView;
    @BindView(R.id.mc_miaopu_list)
    EndlessListview mMiaopuListView;
    @BindView(R.id.tv_miaopu)
    TextView mTvMiaopu;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.rl_total_order)
    LinearLayout rlTotalOrder;
    @BindView(R.id.tv_total_order)
    TextView mTvTotalOrder;
    @BindView(R.id.ib_switch_layout)
    CheckBox mIbSwitchLayout;
    @BindView(R.id.ll_head)
    LinearLayout mLlHead;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Static and shared by every instance: newInstance sets it from the creating activity,
     * onDestroy clears it, and the scroll listener reads it through getAppBarLayout.
     */
    private static AppBarLayout appBarLayout;
    /**
     * The app bar's total scroll range, read once in newInstance when the fragment is created.
     */
    private static int scrollRange;

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        return false;
    }

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    private ComMiaomuListFraAdapter miaomuAdapter;
    private MiaopuByCompanyListAdapter miaopuAdapter;
    private String comNo;

    private int sortType = 0;
    private int layoutType = 0;
    /**
     * Empty means no warehouse filter; onMiaopuItemClick sets it to the chosen warehouse number.
     */
    private String miaopuNumber = "";
    /**
     * Number of the next page to request; reset to HttpStatic.startPage on every filter change and
     * advanced in loadSuccessful.
     */
    private int pageIndex = 1;
    /**
     * Index into the warehouse adapter's data, or -1 while the "all" header is chosen.
     */
    private int selectedPosition = -1;

    private String miaopuName;
    private String countText;
    private CompanyWareHouseListResponse warehouseInfo;
    private String treeType = "";
    /**
     * Header labels: index 0 for a normal list with several warehouses, 1 for promotion, 2 for any
     * other non-normal type.
     */
    String[] typeNames = new String[]{"苗圃","清货苗木","精品苗木"};


    @Override
    public int getLayout() {
        return R.layout.fragment_company_miaomu_list;
    }

    /**
     * Needs init to have built the adapter. A sort type of 0 empties the seedling list without
     * requesting a new page.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        if (sortType == 0) {
            if (miaomuAdapter.getCount() > 0) {
                miaomuAdapter.clearData();
            }
        }
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        if (layoutType == 0) {
            if (miaomuAdapter.getCount() > 0) {
                miaomuAdapter.clearData();
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        comNo = getArguments().getString("comNo");
        treeType = getArguments().getString("TreeType");
        miaomuAdapter = new ComMiaomuListFraAdapter(mMiaomuListView, new ArrayList<>(), getContext());
        miaomuAdapter.companyNumber = comNo;
        // The "normal" type gives the adapter an empty sales type; every other type passes through
        // unchanged.
        miaomuAdapter.salesType = treeType.equalsIgnoreCase("normal") ? "" : treeType;
        mMiaomuListView.setAdapter(miaomuAdapter);

        // The list sits inside the NestedScrollView, so its own nested scrolling is off and
        // scrolls reach it through the listener below.
        mMiaomuListView.setNestedScrollingEnabled(false);

        mMiaomuListView.setLoadingListener(this);
        if (treeType != null) {
            boolean isChoicest = "choicest".equals(treeType);
            boolean isPromotion = "promotion".equals(treeType);
            // Choicest and promotion start in grid mode: the adapter's mode is flipped once and
            // the switch shows the single-column icon.
            if (isChoicest || isPromotion) {
                mIbSwitchLayout.setButtonDrawable(R.drawable.bg_mc_list_single);
                miaomuAdapter.toggleGridMode();
            }
        }
        if (!miaomuAdapter.gridMode) {
            mMiaomuListView.setDividerHeight(0);
        }
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Replays the outer scroll on the list as one with first visible item 0, no
                // visible items and a total one above the adapter's count.
                mMiaomuListView.onScroll(mMiaomuListView, 0, 0, getMiaomuAdapter(ComMiaoMuListFragment.this).getCount() + 1);
                if (!getMiaomuAdapter(ComMiaoMuListFragment.this).gridMode) {
                    mMiaomuListView.reachedBottom = true;
                }

                // At the bottom the offset equals content height minus viewport height, e.g. 3000
                // - 1200 = 1800; there the list is told scrolling went idle.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    mMiaomuListView.onScrollStateChanged(mMiaomuListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                }

                int scrollDistanceY = scrollY - oldScrollY;
                LogUtil.debug("test_debug", "scrollDistanceY:" + scrollDistanceY);
                // A move of more than 100 pixels downward in one callback collapses the app bar
                // with animation, provided one was stored and its scaleY is below the stored
                // range.
                if (getAppBarLayout() != null && getAppBarLayout().getScaleY() < getScrollRange() && scrollDistanceY > 100) {
                    getAppBarLayout().setExpanded(false, true);
                }

            }
        });
        miaopuAdapter = new MiaopuByCompanyListAdapter(mMiaopuListView, new ArrayList<>(), getContext());
        mMiaopuListView.setAdapter(miaopuAdapter);

        // The "all seedlings" header takes list position 0, which shifts every warehouse position
        // by one in onMiaopuItemClick.
        TextView headView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.adapter_miaopu_item, null);
        headView.setText("全部苗木");
        mMiaopuListView.addHeaderView(headView);
        headView.setOnClickListener(view -> onAllMiaopuClick(view));
        mMiaopuListView.setOnItemClickListener((parent, view, position, id) -> onMiaopuItemClick(parent, view, position, id));

        pageIndex = HttpStatic.startPage;

        onLoading();
        // The warehouse list is requested alongside the first seedling page; its callback object
        // wraps this fragment.
        CompanyDetailCopyPresenter.loadWareHouseList((BaseBindActivity) getActivity(), comNo, "", new ComMiaoMuListLoadData(this));
    }


    @Override
    public void onDestroy() {
        appBarLayout = null;
        super.onDestroy();
    }


    @Override
    public void onLoading() {
        // Requests page pageIndex for the current warehouse number, company and tree type; the
        // result comes back to loadSuccessful or loadFail.
        CompanyDetailCopyPresenter.loadMiaomuListByType(
                getActivity(),
                miaopuNumber,
                comNo,
                pageIndex,
                treeType,
                this);
    }

    /**
     * The filter is reset only when a warehouse was chosen; in every case the warehouse list
     * closes and the seedling list returns.
     */
    private void onAllMiaopuClick(View view) {
        miaopuAdapter.clearSelection();
        if (selectedPosition != -1) {
            selectedPosition = -1;
            pageIndex = HttpStatic.startPage;
            miaopuNumber = "";
            miaopuName = "全部苗木";
            miaomuAdapter.warehouseName = "";
            miaomuAdapter.warehouseNumber = "";
            // Needs warehouseInfo from loadWarehouseList; the count becomes the company's total of
            // on-sale seedlings.
            countText = String.valueOf(warehouseInfo.getOnsale_seedling_qty());
            miaomuAdapter.clearData();
            mMiaomuListView.resetFooter();
            onLoading();
            updateHeaderText();
        }
        showMiaopuList(false);
    }

    private void onMiaopuItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions include the header, so position 1 maps to warehouse index 0; tapping the
        // warehouse already chosen skips the reload.
        if (selectedPosition != position - 1) {
            miaopuAdapter.clearSelection();

            selectedPosition = position - 1;
            pageIndex = HttpStatic.startPage;
            CompanyWareHouseItemBean warehouseItemBean = miaopuAdapter.getData().get(selectedPosition);
            warehouseItemBean.setChecked(true);
            miaopuNumber = warehouseItemBean.getNumber();
            miaopuName = warehouseItemBean.getName();
            countText = warehouseItemBean.getTotal_onsale_count();
            miaomuAdapter.warehouseName = miaopuName;
            miaomuAdapter.warehouseNumber = miaopuNumber;
            miaomuAdapter.clearData();
            mMiaomuListView.resetFooter();
            onLoading();
            updateHeaderText();
        }
        showMiaopuList(false);
    }

    @Override
    public void loadSuccessful(GetAllmiaomuForCompanyResponse response) {
        List<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom> seedings = response.getSeedings();
        boolean reachedEnd = false;
        mMiaomuListView.setIsLoading(false);
        // A first-page response redraws the warehouse list so the new checked state shows.
        if (pageIndex == HttpStatic.startPage) {
            miaopuAdapter.notifyDataSetChanged();
        }
        String tip = "没有更多结果了...";
        if (seedings.size() > 0) {
            if (ivEmpty.getVisibility() == View.VISIBLE) {
                ivEmpty.setVisibility(View.GONE);
            }
            // A first page shorter than HttpStatic.pageSize ends paging; a full first page, or any
            // non-empty later page, advances pageIndex and clears the end tip.
            if (seedings.size() >= HttpStatic.pageSize || pageIndex != HttpStatic.startPage) {
                pageIndex++;
                tip = "";
            } else {
                reachedEnd = true;
            }
        } else {
            // An empty first page shows an empty-state image chosen by tree type and clears the
            // tip; an empty later page keeps the "no more results" tip.
            if (pageIndex == HttpStatic.startPage) {
                ivEmpty.setVisibility(View.VISIBLE);
                if ("choicest".equalsIgnoreCase(treeType)) {
                    ivEmpty.setImageResource(R.drawable.bg_empty_choicest);
                } else if ("promotion".equalsIgnoreCase(treeType)) {
                    ivEmpty.setImageResource(R.drawable.bg_empty_promotion);
                } else {
                    ivEmpty.setImageResource(R.drawable.bg_empty_miaomu);
                }
                tip = "";
            }
            reachedEnd = true;
        }
        // This test sees pageIndex after the increment above, so only a first page that ended
        // paging replaces the rows; a full first page has already moved pageIndex on and is
        // appended.
        if (pageIndex == HttpStatic.startPage) {
            miaomuAdapter.refresh(seedings);
        } else {
            miaomuAdapter.load(seedings);
        }

        // Once paging has ended, a non-empty tip is shown in the footer, and an empty tip (an
        // empty first page) hides the footer.
        if (reachedEnd && !"".equals(tip)) {
            mMiaomuListView.showFooterText(tip);
        } else if (reachedEnd) {
            mMiaomuListView.hideFooter();
        }
    }

    @Override
    public void loadFail(String data) {
        // pageIndex is left unchanged, so the next load requests the same page again.
        mMiaomuListView.setIsLoading(false);
    }

    public void loadWarehouseList(CompanyWareHouseListResponse warehouseInfo) {
        // A null response is replaced by an empty one, so the getters below always have an object
        // to read.
        this.warehouseInfo = warehouseInfo != null ? warehouseInfo : new CompanyWareHouseListResponse();
        List<CompanyWareHouseItemBean> warehouseList = this.warehouseInfo.getWarehouse_ist();
        miaopuAdapter.refresh(warehouseList);
        miaopuNumber = "";
        // Any type other than "normal" hides the count and the warehouse toggle and labels the
        // header by type.
        if (!"normal".equals(treeType)) {
            mTvCount.setVisibility(View.GONE);
            miaopuName = treeType.equals("promotion") ? typeNames[1] : typeNames[2];
            mTvTotalOrder.setVisibility(View.GONE);
        } else {
            // With exactly one warehouse the header reads "A-Z" and both the count and the toggle
            // are hidden.
            miaopuName = warehouseList.size() == 1 ? "A-Z" : typeNames[0];
            if (warehouseList.size() == 1) {
                mTvCount.setVisibility(View.GONE);
            }
            mTvTotalOrder.setVisibility(warehouseList.size() == 1 ? View.GONE : View.VISIBLE);
        }

        countText = String.format("(%d)", this.warehouseInfo.getOnsale_seedling_qty());
        countText = String.format("(%d)", this.warehouseInfo.getWarehouse_ist().size());

        // These listeners are attached only after warehouse data arrives, so the toggle and the
        // layout switch do nothing before then.
        rlTotalOrder.setOnClickListener(view -> onTotalOrderClick(view));
        mIbSwitchLayout.setOnCheckedChangeListener((compoundButton, checked) -> onLayoutSwitchChecked(compoundButton, checked));
        updateHeaderText();
    }

    private void onTotalOrderClick(View view) {
        showMiaopuList(mMiaopuListView.getVisibility() == View.GONE);
    }

    /**
     * Only one list shows at a time: showing the warehouses hides the seedlings, and the reverse.
     */
    private void showMiaopuList(Boolean show) {
        if (show) {
            mMiaopuListView.setVisibility(View.VISIBLE);
            mMiaomuListView.setVisibility(View.GONE);
        } else {
            mMiaopuListView.setVisibility(View.GONE);
            mMiaomuListView.setVisibility(View.VISIBLE);
        }
    }

    private void onLayoutSwitchChecked(CompoundButton compoundButton, boolean checked) {
        // Each change flips the adapter's grid mode once; the divider is then 0 pixels in list
        // mode and 1 pixel in grid mode.
        mIbSwitchLayout.setButtonDrawable(checked ? R.drawable.bg_mc_list_backwards : R.drawable.bg_mc_list_single);
        miaomuAdapter.toggleGridMode();
        if (!miaomuAdapter.gridMode) {
            mMiaomuListView.setDividerHeight(0);
        } else {
            mMiaomuListView.setDividerHeight(1);
        }
    }

    private void updateHeaderText() {
        mTvCount.setText(countText);
        mTvMiaopu.setText(miaopuName);
    }

    /**
     * The activity's layout must already contain the app bar, since the bar and its total scroll
     * range are read here into the static fields shared by every instance.
     */
    public static ComMiaoMuListFragment newInstance(String comNo, String treeType, Activity activity) {
        Bundle arguments = new Bundle();
        arguments.putString("comNo", comNo);
        arguments.putString("TreeType", treeType);
        ComMiaoMuListFragment instance = new ComMiaoMuListFragment();
        instance.setArguments(arguments);
        appBarLayout = activity.findViewById(R.id.appbar);
        scrollRange = appBarLayout.getTotalScrollRange();
        return instance;
    }

    /**
     * Static accessors that let the anonymous scroll listener reach this fragment's adapter and
     * the shared app bar state.
     */
    static ComMiaomuListFraAdapter getMiaomuAdapter(ComMiaoMuListFragment comMiaoMuListFragment) {
        return comMiaoMuListFragment.miaomuAdapter;
    }

    static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    static int getScrollRange() {
        return scrollRange;
    }


}
