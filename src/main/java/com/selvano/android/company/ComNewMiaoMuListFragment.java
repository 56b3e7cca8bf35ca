/*
 * Shows a company's seedlings for one sales type as a paged list inside a NestedScrollView, with
 * an optional filter by warehouse. init reads the "comNo" and "TreeType" arguments, builds the
 * list adapter, forwards the outer scroll view's scroll events to the list so it can detect its
 * end, and requests the first page. onLoading sends the current warehouseNumber, comNo, pageNo and
 * treeType to CompanyDetailCopyPresenter, and the result returns to loadSuccessful or loadFail.
 * loadSuccessful either replaces or appends rows and moves pageNo forward. setWarehouseList
 * supplies the warehouse data and header text, and the lazily built popup resets paging and
 * reloads when a warehouse is picked.
 */
package com.selvano.android.company;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselib.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.company.adapter.ComMiaomuListNewAdapter;
import com.selvano.android.company.adapter.ComMiaopuSelectAdapter;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyResponse;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:企业详情里的数据
 */
public class ComNewMiaoMuListFragment extends BaseBindFragment implements EndlessListview.PullLoadingListViewListener, LoadData<GetAllmiaomuForCompanyResponse>,View.OnGenericMotionListener {

    /**
     * The paged seedling list; this fragment is its loading listener, so reaching its end calls
     * onLoading.
     */
    @BindView(R.id.id_listview)
    EndlessListview mMiaomuListView;
    @BindView(R.id.tabListView)
    EndlessListview mMiaopuListView;
    @BindView(R.id.tv_miaopu)
    TextView mTvMiaopu;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.rl_total_order)
    LinearLayout rlTotalOrder;
    @BindView(R.id.ib_switch_layout)
    CheckBox mIbSwitchLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private int pageOffset = 0;
    private String comNo;
    private int flags = 0;
    /**
     * Warehouse filter sent with every request; empty means all warehouses.
     */
    private String warehouseNumber = "";
    /**
     * Next page to request: reset to HttpStatic.FIRST_PAGE before every fresh load and advanced
     * only by loadSuccessful.
     */
    private int pageNo = 1;
    private ComMiaopuSelectAdapter warehouseAdapter;
    private View popupView;
    /**
     * Sales type from the arguments; the code branches on "normal", "promotion" and "choicest",
     * and assumes it is non-null.
     */
    private String treeType = "";
    private PopupWindow popupWindow;
    private RecyclerView popupRecyclerView;
    /**
     * Set by setWarehouseList; read when the popup is first built and when the "all" entry is
     * picked, to count warehouses.
     */
    private CompanyWareHouseListResponse warehouseListResponse;
    /**
     * Header texts; they reach the views only through refreshHeaderText.
     */
    private String countText;
    private String titleText;
    private ComMiaomuListNewAdapter miaomuAdapter;
    /**
     * Index 0 titles the "normal" type and the "all" selection, index 1 "promotion", index 2 any
     * other type.
     */
    String[] tabTitles = new String[]{"苗场", "清货苗木", "精品苗木"};


    private void onTotalOrderClick(View v) {
        showWarehousePopup();
    }

    /**
     * The icon is swapped before the adapter toggles, and the divider then follows the new mode: 0
     * in grid mode, 1 in list mode.
     */
    private void onLayoutSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        mIbSwitchLayout.setButtonDrawable(isChecked ? R.drawable.switch_list : R.drawable.switch_grid);
        miaomuAdapter.toggleListMode();
        if (!miaomuAdapter.listMode) {
            mMiaomuListView.setDividerHeight(0);
        } else {
            mMiaomuListView.setDividerHeight(1);
        }
    }

    /**
     * The argument keys "comNo" and "TreeType" must match the keys that init reads back.
     */
    public static ComNewMiaoMuListFragment newInstance(String comNo, String treeType, Activity context) {
        Bundle args = new Bundle();
        args.putString("comNo", comNo);
        args.putString("TreeType", treeType);
        ComNewMiaoMuListFragment comNewMiaoMuListFragment = new ComNewMiaoMuListFragment();
        comNewMiaoMuListFragment.setArguments(args);
        return comNewMiaoMuListFragment;
    }

    private void refreshHeaderText() {
        mTvCount.setText(countText);
        mTvMiaopu.setText(titleText);
    }

    /**
     * The entry with a null number is the synthetic "all" entry from showWarehousePopup: it clears
     * the filter, uses tabTitles[0] and shows the warehouse count. Any other entry filters by its
     * number. Example: picking number "W1", name "North", total 12 gives warehouseNumber "W1" and
     * a header of "North" with "(12)".
     */
    private void onWarehouseSelected(BaseQuickAdapter adapter, View view, int position) {
        pageNo = HttpStatic.FIRST_PAGE;
        CompanyWareHouseItemBean bean = warehouseAdapter.getData().get(position);
        // Unchecks every entry so that only the picked one stays checked.
        for (CompanyWareHouseItemBean item : warehouseAdapter.getData()) {
            item.setChecked(false);
        }
        bean.setChecked(true);
        warehouseNumber = bean.getNumber() == null ? "" : bean.getNumber();
        titleText = bean.getNumber() == null ? tabTitles[0] : bean.getName();
        miaomuAdapter.warehouseName=bean.getNumber() == null ? "" : bean.getName();
        miaomuAdapter.warehouseNumber= bean.getNumber() !=null?bean.getNumber():"";
        countText = bean.getNumber() == null
                ? String.format("(%d)", warehouseListResponse.getWarehouse_ist().size())
                : String.format("(%s)", bean.getTotal_onsale_count());
        refreshHeaderText();
        // Clearing the rows and resetting the footer removes the old filter's rows and any
        // end-of-list footer before page one of the new filter arrives.
        miaomuAdapter.clearData();
        mMiaomuListView.resetFooter();
        onLoading();
        popupWindow.dismiss();
    }

    /**
     * The popup is built only on its first show, so its entries are whatever warehouseListResponse
     * held at that moment, led by a synthetic entry with a name and no number. It is focusable and
     * closes on an outside touch; closing restores the down arrow.
     */
    private void showWarehousePopup() {
        if (popupWindow == null) {
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_miaopu_list, null);
            popupRecyclerView = popupView.findViewById(R.id.recyclerView);
            List<CompanyWareHouseItemBean> list = new ArrayList<>();
            CompanyWareHouseItemBean tempBean = new CompanyWareHouseItemBean();
            tempBean.setName("全部");
            list.add(tempBean);
            if (warehouseListResponse != null) {
                list.addAll(warehouseListResponse.getWarehouse_ist());
            }
            warehouseAdapter = new ComMiaopuSelectAdapter(list);
            popupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            popupRecyclerView.setAdapter(warehouseAdapter);
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mTvCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
                }
            });
            warehouseAdapter.setOnItemClickListener((adapter, view, position) -> onWarehouseSelected(adapter, view, position));
        }
        // Drops below the total-order row, shifted 16 pixels to the right, and flips the count
        // arrow to point up while open.
        popupWindow.showAsDropDown(rlTotalOrder, 16, 0);
        mTvCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_company_mim_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        comNo = getArguments().getString("comNo");
        treeType = getArguments().getString("TreeType");
        miaomuAdapter = new ComMiaomuListNewAdapter(mMiaomuListView, new ArrayList<>(), getContext());
        miaomuAdapter.companyNumber = comNo;
        // "normal" in any case maps to an empty sales type; any other type is passed through
        // unchanged.
        miaomuAdapter.salesType= treeType.equalsIgnoreCase("normal")?"":treeType;
        mMiaomuListView.setAdapter(miaomuAdapter);

        // With nested scrolling off, the outer NestedScrollView does the scrolling, so the list's
        // end detection has to be driven from the listener below.
        mMiaomuListView.setNestedScrollingEnabled(false);
        mMiaomuListView.setLoadingListener(this);
        mIbSwitchLayout.setButtonDrawable(R.drawable.switch_grid);

        if (!miaomuAdapter.listMode) {
            mMiaomuListView.setDividerHeight(0);
        }
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The list does not scroll on its own, so each outer scroll is passed to its
                // onScroll, with a total of adapter count plus one.
                mMiaomuListView.onScroll(mMiaomuListView, 0, 0, getMiaomuAdapter(ComNewMiaoMuListFragment.this).getCount() + 1);
                // In grid mode, load-more is re-enabled on every scroll event.
                if (!getMiaomuAdapter(ComNewMiaoMuListFragment.this).listMode) {
                    mMiaomuListView.canLoadMore = true;
                }
                // scrolled to the bottom of the content: let the list load the next page
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    mMiaomuListView.onScrollStateChanged(mMiaomuListView, 0);

                }
                LogUtil.debug("test_debug", "scrollDistanceY:" + (scrollY - oldScrollY));
            }
        });
        TextView titleTv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_listview_header, null);
        titleTv.setText("全部苗木");
        pageNo = HttpStatic.FIRST_PAGE;
        onLoading();
    }


    static ComMiaomuListNewAdapter getMiaomuAdapter(ComNewMiaoMuListFragment owner) {
        return owner.miaomuAdapter;
    }


    @Override
    public void loadSuccessful(GetAllmiaomuForCompanyResponse getAllmiaomuForCompanyResponse) {
        final List<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom> allmiaomuList = getAllmiaomuForCompanyResponse.getSeedings();
        mMiaomuListView.setIsLoading(false);
        String text = "";
        boolean isLatestPage = false;
        // Captured before pageNo can advance, so whether rows are replaced or appended depends on
        // the page that was requested.
        boolean isFirstPage = pageNo == HttpStatic.FIRST_PAGE;
        if (allmiaomuList.size() > 0) {
            if (tvEmpty.getVisibility() == View.VISIBLE) {
                tvEmpty.setVisibility(View.GONE);
            }
            if (allmiaomuList.size() < HttpStatic.PAGE_SIZE && pageNo == HttpStatic.FIRST_PAGE) {
                text = "没有更多结果了...";
                isLatestPage = true;
            } else {
                pageNo++;
            }
        } else if (pageNo == HttpStatic.FIRST_PAGE) {
            isLatestPage = true;
            tvEmpty.setVisibility(View.VISIBLE);
            if ("normal".equals(treeType)) {
                tvEmpty.setText("暂无发布苗木");
            } else if ("choicest".equals(treeType)) {
                tvEmpty.setText("暂无精品苗木");
            } else if ("promotion".equals(treeType)) {
                tvEmpty.setText("暂无清货苗木");
            }
        } else {
            text = "没有更多结果了...";
            isLatestPage = true;
        }
        if (isFirstPage) {
            miaomuAdapter.refresh(allmiaomuList);
        } else {
            miaomuAdapter.load(allmiaomuList);
        }
        // Footer text is set only for a short first page or an empty later page. An empty first
        // page ends the list with no text, so the footer is hidden.
        if (isLatestPage && !"".equals(text)) {
            mMiaomuListView.showFooterText(text);
        } else if (isLatestPage) {
            mMiaomuListView.hideFooter();
        }
    }

    @Override
    public void loadFail(String msg) {
        // pageNo is left unchanged, so the next load asks for the same page again.
        mMiaomuListView.setIsLoading(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoading() {
        // Called by init, refreshList, warehouse selection and the list's end-of-list callback,
        // always with the current pageNo and warehouseNumber.
        CompanyDetailCopyPresenter.loadMiaomuListByType(getActivity(), warehouseNumber, comNo, pageNo, treeType, this);
    }

    /**
     * 刷新列表
     */
    public void refreshList() {
        // Keeps the current warehouse filter; because this is the first page, loadSuccessful
        // replaces the rows.
        pageNo = HttpStatic.FIRST_PAGE;
        onLoading();
    }


    /**
     * A null response is replaced by an empty one. The count is hidden for types other than
     * "normal", and only "normal" gets the warehouse popup. The layout switch listener is attached
     * here, so toggling the layout works only after this call.
     */
    public void setWarehouseList(CompanyWareHouseListResponse response) {
        if (response == null) {
            response = new CompanyWareHouseListResponse();
        }
        warehouseListResponse = response;
        List<CompanyWareHouseItemBean> warehouse_ist = warehouseListResponse.getWarehouse_ist();
        warehouseNumber = "";

        if ("normal".equals(treeType)) {
            titleText = tabTitles[0];
        } else {
            mTvCount.setVisibility(View.GONE);
            if (treeType.equals("promotion")) {
                titleText = tabTitles[1];
            } else {
                titleText = tabTitles[2];
            }
        }
        countText = String.format("(%d)", warehouseListResponse.getOnsale_seedling_qty());
        countText = String.format("(%d)", warehouseListResponse.getWarehouse_ist().size());
        if ("normal".equals(treeType)) {
            rlTotalOrder.setOnClickListener(this::onTotalOrderClick);
        }
        mIbSwitchLayout.setOnCheckedChangeListener(this::onLayoutSwitchChanged);
        refreshHeaderText();
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) { return false; }

}
