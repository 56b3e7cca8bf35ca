/*
 * Displays a paged list of reported seedling items loaded through a presenter. The list supports
 * pull-to-refresh, load-more, a three-option sort popup, single-item delete by long press, and a
 * batch mode for multi-select deletion. onListLoaded handles each page: on the start page it
 * replaces the adapter data, and on later pages it appends, moving page forward only after a full
 * page. page, filterIndex, filterValue, warehouseInfo and the selection counters are shared by the
 * handlers, and reloadData and updateItem reset them before asking the presenter again. Incoming
 * EventBus messages about warehouse choice or refresh requests trigger reloads, and successful
 * deletes post events of their own.
 */
package com.selvano.android.message.updateMessage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import baidu.ocr.ui.util.DimensionUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.FastPublishDeleteRequest;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindow;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowBean;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowInterface;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowParams;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the sort popup's data source and result receiver, and as the list's load-more listener,
 * so reaching the list end calls onLoading.
 */
public class SeedingTipFragmentCopy extends BaseBindFragment implements CustomPopWindowInterface, EndlessListview.PullLoadingListViewListener {

    @BindView(R.id.root)
    RelativeLayout root;

    /**
     * Created in init, after the adapter and listeners exist, so every handler that calls it runs
     * only after init.
     */
    SeedingTipPresenter presenter;
    @BindView(R.id.listview)
    EndlessListview listView;
    @BindView(R.id.tv_filter)
    TextView tvFilterOrder;
    @BindView(R.id.tv_batch_treeSeeding)
    TextView tvBatchSeeding;
    @BindView(R.id.ll_batch_treeSeeding)
    LinearLayout llBatchTreeSeeding;
    @BindView(R.id.view_stub_empty)
    ViewStub stubView;
    @BindView(R.id.tv_display_seedling)
    TextView tvDisplaySeeding;
    @BindView(R.id.tv_allBtach)
    TextView tvAllBatch;
    @BindView(R.id.cb_btach_all)
    CheckBox cbBatchAll;
    @BindView(R.id.ll_allselect_wait)
    LinearLayout llAllSelectWait;
    @BindView(R.id.btn_all_del)
    Button btnAllDel;
    @BindView(R.id.tv_all_sale)
    TextView tvAllSale;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    SeedingTipsAdapter adapter;
    /**
     * Sort code copied from filterValues at the chosen index; stays null until the user picks an
     * option in the sort popup.
     */
    String filterValue;
    boolean batchMode = false;
    private boolean allSelected = false;
    /**
     * Number of rows currently marked for deletion, kept in step by the row check callback and
     * select-all, and zeroed by clearBatchSelection.
     */
    private int checkedCount;
    /**
     * Next page to request; onListLoaded treats a load as a fresh list only while this equals the
     * start page.
     */
    private int page = HttpStatic.startPage;
    /**
     * Set from warehouse events; when non-null its admin flag, not the sub-user flag, decides
     * whether batch mode may be entered.
     */
    private MyTreeWareHouseItemBean warehouseBean = null;
    /**
     * Passed with the batch delete call; forced to an empty string when an event carries no info.
     */
    String warehouseInfo = "";
    boolean showAllFlag = true;
    private View emptyView;
    /**
     * filterValues and sortTitles are parallel: the popup id 0 to 2 indexes both, so they must
     * keep the same length and order as the three items built in getItems.
     */
    private String[] filterValues = {"1", "2", "3"};
    private String[] sortTitles = {"发布时间从晚到早", "发布时间从早到晚", "苗木名称(A-Z)"};
    /**
     * True from a delete or refresh request until the next onListLoaded finishes, so an empty
     * first page then posts the zero-count event instead of updating a tab count.
     */
    private boolean reportRefresh;

    /**
     * Parallel arrays: each label belongs to the code at the same index.
     */
    String[] statusTexts = {"未通过", "被投诉", "已超期", "未发布"};
    String[] statusCodes = {"no_pass", "be_report", "time_out", "no_publish"};
    /**
     * Index of the active sort; drives the header title, the popup's preselected row and
     * isChecked.
     */
    int filterIndex = 0;

    /**
     * Only way to set showAllFlag; the fragment keeps the value in a plain field, not in
     * arguments.
     */
    public static SeedingTipFragmentCopy newInstance(boolean showAllFlag) {
        SeedingTipFragmentCopy fragment = new SeedingTipFragmentCopy();
        fragment.showAllFlag = showAllFlag;
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_seeding_tip;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        rl.setVisibility(View.GONE);
        initRefreshListener();
        initListeners();
        initData();
        presenter = new SeedingTipPresenter(this);
        EventBus.getDefault().register(this);
        presenter.loadSeedingTips();
    }

    public void initData() {
        tvAllSale.setVisibility(View.GONE);
        swipeRefreshLayout.setColorSchemeResources(com.netease.nim.uikit.R.color.global_green);// 设置进度条颜色
        adapter = new SeedingTipsAdapter(getContext(), null);//适配器
        listView.setEnableLoading(true);//加载更多
        listView.setLoadingListener(this);
        listView.setAdapter(adapter);

        // Checking a row copies its sku number into check_sku_num with multiplier 1, and
        // unchecking clears them to "" and 0; the delete button later collects every non-empty
        // check_sku_num.
        adapter.setCheckChangeListener(new SeedingTipsAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(int position, boolean isChecked) {
                if (isChecked) {
                    adapter.getData().get(position).setCheck_sku_num(adapter.getData().get(position).getSku_number());
                    adapter.getData().get(position).setCheck_mult_num(1);
                    checkedCount++;
                } else {
                    adapter.getData().get(position).setCheck_sku_num("");
                    adapter.getData().get(position).setCheck_mult_num(0);
                    // Guard keeps the count from going negative if an uncheck arrives with nothing
                    // counted.
                    if (checkedCount > 0) checkedCount--;
                }
                adapter.notifyDataSetChanged();
                // With 5 rows, 2 checked shows "已选(2)", while 0 or 5 checked shows "全选(n)", and
                // only 5 of 5 ticks the select-all box.
                if (adapter.getData().size() == checkedCount || checkedCount == 0) {
                    tvAllBatch.setText("全选(" + checkedCount + ")");
                } else{
                    tvAllBatch.setText("已选(" + checkedCount + ")");
                }
                cbBatchAll.setChecked(checkedCount == adapter.getData().size());
            }
        });

        adapter.setLongClickListener(new SeedingTipsAdapter.OnLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position, OnSaleListItemBean itemBean) {
                showOperationPopup(view, position, itemBean);
            }
        });
    }

    /**
     * Long-press popup offering only delete; the edit entry is hidden, and the popup drops 100dp
     * to the right of the pressed row.
     */
    private void showOperationPopup(View view, int position, OnSaleListItemBean itemBean) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.include_list_operation_pop_layout, null);
        TextView tvEdit = inflate.findViewById(R.id.tv_edit);
        TextView tvDelete = inflate.findViewById(R.id.tv_delete);
        tvEdit.setVisibility(View.GONE);
        PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.showAsDropDown(view, DimensionUtil.dpToPx(100), 0, Gravity.CENTER);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                // Main accounts may always delete; sub-accounts need the item's own admin flag.
                boolean is_admin = UserBiz.getIs_sub_user() ? itemBean.getIs_admin() : true;
                if (!is_admin) {
                    ToastUtil.showToast(getActivity(), "你当前为子账号，没有权限操作，可联系主账号开通权限");
                    return;
                }
                DialogBuilder.showConfirmDialog(getActivity(), "是否确认删除苗木？", "确认", "取消", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        deleteSku(itemBean.getSku_number());
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            }
        });
    }

    /**
     * Deletes one item by sku number; on success it broadcasts the change, flags reportRefresh and
     * reloads, and on failure it shows the server's message.
     */
    private void deleteSku(String sku_number) {
        FastPublishDeleteRequest deleteRequest = new FastPublishDeleteRequest();
        deleteRequest.setSkuNumber(sku_number);
        ServiceSender.sendWithContext(getActivity(), deleteRequest, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String rtnInfo) {

                super.onFailInfo(rtnInfo);
                ToastUtil.showToast(getActivity(), rtnInfo);
            }

            @Override
            public void onJsonSuccess(Response response) {
                EventBus.getDefault().post(new Events("del_report_tree"));
                // Must be set before reloadData so the onListLoaded for the reloaded first page
                // sees it.
                reportRefresh = true;
                reloadData();
                ToastUtil.showToast(getActivity(), "删除成功");
            }
        });
    }

    public void initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            onSwipeRefresh();
        });
    }

    /**
     * In batch mode the pull gesture is cancelled at once, because reloadData would leave batch
     * mode and wipe the current selection.
     */
    private void onSwipeRefresh() {
        if (!batchMode) {
            swipeRefreshLayout.setRefreshing(true);
            reloadData();
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void initListeners() {
        llAllSelectWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first because the select branch recounts every row from zero.
                checkedCount = 0;
                // allSelected changes only here and where the list is reloaded, so single-row
                // checks never affect which branch runs next.
                if (!allSelected) {//未全选状态（全选）
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setCheck_sku_num(adapter.getData().get(i).getSku_number());
                        adapter.getData().get(i).setCheck_mult_num(1);
                        checkedCount++;
                    }
                    allSelected = true;
                    cbBatchAll.setChecked(true);
                } else {//全选状态（取消全选）
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setCheck_sku_num("");
                        adapter.getData().get(i).setCheck_mult_num(0);
                        checkedCount = 0;
                    }
                    allSelected = false;
                    cbBatchAll.setChecked(false);
                }
                tvAllBatch.setText("全选(" + checkedCount + ")");
                adapter.notifyDataSetChanged();
            }
        });

        btnAllDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the checked sku numbers with commas, for example rows A and C checked give
                // "A,C"; an empty result means nothing is selected.
                String selected = "";
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (!adapter.getData().get(i).getCheck_sku_num().isEmpty()) {
                        if (selected.isEmpty()) {
                            selected = adapter.getData().get(i).getCheck_sku_num();
                        } else {
                            selected += "," + adapter.getData().get(i).getCheck_sku_num();
                        }
                    }
                }
                if (selected.isEmpty()) {
                    ToastUtil.showTip(getActivity(), "请选中苗木");
                    return;
                }
                final String finalSelected = selected;
                // Deletion runs only when the bottom popup reports "YES" as its first flag; any
                // other answer does nothing.
                AnyLayerDia.getInstance().showStringBottomPopup(getActivity(), "删除苗木不可恢复，是否继续操作？", new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... flag) {
                        if (flag[0].equals("YES")) {
                            presenter.batchUpdateStatus(finalSelected, warehouseInfo);// 批量删除，传选中苗木的sku_number
                        }
                    }
                });
            }
        });

        llBatchTreeSeeding.setOnClickListener(v -> onBatchTreeClick(v));
    }

    // Consumes clicks on the batch bar without further action
    private static void onBatchTreeClick(View v) {
    }

    public void onListLoaded(OnSaleListResponse data) {
        // Header title follows the active sort index even when the page is empty.
        tvFilterOrder.setText(sortTitles[filterIndex]);
        stopRefreshing();
        List<OnSaleListItemBean> list = data.getSeedling_list();
        listView.finishLoading();
        if (list.size() > 0) {
            if (emptyView != null) {
                hideEmptyView();
            }
            llHead.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // Start page replaces the list (fresh load, sort change, refresh); any later page is
            // appended.
            if (page == HttpStatic.startPage) {
                adapter.refresh(list);
            } else {
                adapter.load(list);
            }
            // A page shorter than HttpStatic.pageSize is taken as the last one, so the footer
            // shows no more data and page stays put; a full page advances page for the next
            // load-more.
            if (list.size() < HttpStatic.pageSize) {
                listView.showNoMoreData("");
            } else {
                page++;
            }
        } else {
            // An empty first page either reports zero via EventBus after a delete, or pushes
            // total_count to the host tab when the host is MyWareHouseDetailActivity (the
            // message centre's SeedingTipActivity has no tabs).
            if (page == HttpStatic.startPage) {
                if (reportRefresh) {
                    EventBus.getDefault().post(new Events("report_tree_0"));
                } else if (getActivity() instanceof MyWareHouseDetailActivity) {
                    ((MyWareHouseDetailActivity) Objects.requireNonNull(getActivity())).updateTabCount("被投诉", data.getTotal_count());
                }
                swipeRefreshLayout.setVisibility(View.GONE);
                showEmptyView();
                llHead.setVisibility(View.GONE);
            } else {
                // An empty later page only ends loading, keeping the rows already shown.
                listView.showLoadEnd();
                tvBatchSeeding.setVisibility(View.VISIBLE);
            }
        }
        // The header count comes from be_report_count on every response, empty or not.
        tvDisplaySeeding.setText("被投诉苗木（" + data.getBe_report_count() + "）");
        // Cleared after every page so later ordinary loads go back to updating the tab count.
        reportRefresh = false;
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.tv_filter, R.id.tv_batch_treeSeeding})
    void onFilterClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                // Ignores taps while the sort popup is already open, so popups never stack.
                if (CustomPopWindow.isShowing()) {
                    return;
                }
                // Window dimming is applied only inside SeedingTipActivity; reset undoes it when
                // the popup closes.
                if (getActivity() instanceof SeedingTipActivity) {
                    ((SeedingTipActivity) getActivity()).setWindowAlpha(0.5f);
                }
                CustomPopWindowParams popWindowParams = new CustomPopWindowParams();
                popWindowParams.setShowCheck(true);
                popWindowParams.setSelectedIndex(filterIndex);
                CustomPopWindow.show(getActivity(), this, popWindowParams);
                break;
            case R.id.tv_batch_treeSeeding:
                // Permission check: a chosen warehouse's admin flag wins; with no warehouse the
                // account's sub-user flag decides.
                if (warehouseBean != null) {
                    if (!warehouseBean.isIs_admin()) {
                        AnyLayerDia.getInstance().showTipDialog("您当前为子账号，没有权限操作可联系主账号开通权限", "确定", null);
                    } else {
                        toggleBatchMode();
                    }
                } else {
                    if (UserBiz.getIs_sub_user()) {
                        AnyLayerDia.getInstance().showTipDialog("您当前为子账号，没有权限操作可联系主账号开通权限", "确定", null);
                    } else {
                        toggleBatchMode();
                    }
                }
                break;
        }
    }

    /**
     * Flips batch mode and keeps the label, colour, icon, bottom bar and adapter select mode in
     * step; it does not clear the selection, which reloadData does.
     */
    private void toggleBatchMode() {
        if (batchMode) {
            batchMode = false;
            tvBatchSeeding.setText("批量");
            tvBatchSeeding.setTextColor(ContextCompat.getColor(mContext, R.color.global_black));
            tvBatchSeeding.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_seeding_tips_batch_icon, 0, 0, 0);
            llBatchTreeSeeding.setVisibility(View.GONE);
            adapter.setSelectMode(batchMode);
        } else {
            batchMode = true;
            tvBatchSeeding.setText("批量删除");
            tvBatchSeeding.setTextColor(ContextCompat.getColor(mContext, com.baidu.idl.face.platform.ui.R.color._00ae66));
            tvBatchSeeding.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_seeding_tips_bfsx_icon, 0, 0, 0);
            llBatchTreeSeeding.setVisibility(View.VISIBLE);
            adapter.setSelectMode(batchMode);
        }
    }

    @Override
    public void reloadData() {
        if (batchMode) {
            toggleBatchMode();
        }
        clearBatchSelection();
        page = 1;
        if (listView.isLoadEnd()) {
            listView.resetLoadEnd();
        }
        if (listView.isLoading()) {
            listView.setIsLoading(false);
        }
        presenter.loadSeedingTips();
    }

    private void clearBatchSelection() {
        checkedCount = 0;
        allSelected = false;
        cbBatchAll.setChecked(false);
        tvAllBatch.setText("全选(" + checkedCount + ")");
    }

    /**
     * The ViewStub can be inflated only once, so the inflated view is cached in emptyView and
     * later calls just toggle visibility.
     */
    private void hideEmptyView() {
        if (emptyView == null) {
            emptyView = stubView.inflate();
        }
        emptyView.setVisibility(View.GONE);
    }

    /**
     * The icon and text are set only in the call that inflates the stub.
     */
    private void showEmptyView() {
        if (emptyView == null) {
            emptyView = stubView.inflate();
            TextView view = emptyView.findViewById(R.id.tv_empty);
            view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_mygood_deal, 0, 0);
            view.setText("太棒啦,你没有苗木被投诉~");
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Current page as text, for example page 3 gives "3".
     */
    public String getPageString() {
        return String.valueOf(page);
    }

    @Override
    public View getContentView() {
        return rl;
    }

    @Override
    public List getItems() {
        ArrayList<CustomPopWindowBean> arrayList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CustomPopWindowBean customPopWindowBean = new CustomPopWindowBean();
            customPopWindowBean.setId(i);
            customPopWindowBean.setTitleName(sortTitles[i]);
            arrayList.add(customPopWindowBean);
        }
        return arrayList;
    }

    @Override
    public void updateItem(int id, CustomPopWindowBean bean) {
        filterValue = filterValues[id];
        filterIndex = id;
        clearBatchSelection();
        page = 1;
        listView.resetLoadEnd();
        presenter.loadSeedingTips();
    }

    @Override
    public void reset() {
        if (getActivity() instanceof SeedingTipActivity) {
            ((SeedingTipActivity) getActivity()).setWindowAlpha(1.0f);
        }
    }

    @Override
    public boolean isChecked(CustomPopWindowBean bean) {
        return bean.getId() == filterIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        if (events.getWhat().equals("show_all_tree_list")
                || events.getWhat().equals("ware_house_num")) {// 仓库item被点击
            warehouseBean = events.getWarehouseBean();
            if (events.getInfo() != null) {
                warehouseInfo = events.getInfo();
            } else {
                warehouseInfo = "";
            }
            reloadData();
        } else if (events.getWhat().equals("refresh_seeding_tip")) {
            EventBus.getDefault().post(new Events("del_report_tree"));
            reportRefresh = true;
            reloadData();
        }
    }

    public String getWarehouseInfo() {
        return warehouseInfo;
    }

    @Override
    public void onLoading() {
        if (!swipeRefreshLayout.isRefreshing()) {
            presenter.loadSeedingTips();// 被投诉列表 页码 变化
        } else {
            listView.setFooterUnvisible();
            listView.finishLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
