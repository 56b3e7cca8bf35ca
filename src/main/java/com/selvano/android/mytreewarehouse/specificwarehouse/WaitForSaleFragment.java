/*
 * Shows one warehouse's paged list of seedlings not yet on sale. The list can be filtered by
 * status, extended page by page, and reloaded by pull-to-refresh or by EventBus events. Loading
 * goes through WaitForSalePresenter, which receives this fragment and calls back onListLoaded. The
 * fragment exposes filterStatus, pageIndex, type and info through public getters. Batch mode and
 * the batch-sale flag change which action bars appear, and checked rows are gathered for batch
 * delete or batch publish requests. pageIndex, checkedCount, selectedIndex and refreshPending are
 * shared by the load, selection and refresh paths.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.graphics.Color;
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
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import baidu.ocr.ui.util.DimensionUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.WaitForSaleListAdapter;
import com.selvano.android.mytreewarehouse.bean.FastPublishDeleteRequest;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.presenter.WaitForSalePresenter;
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

public class WaitForSaleFragment extends BaseBindFragment implements CustomPopWindowInterface,
        EndlessListview.PullLoadingListViewListener {
    @BindView(R.id.ll_all_select_wait)
    LinearLayout llAllSelectWait;
    @BindView(R.id.ll_delete_wait)
    LinearLayout llBatchTreeWait;
    @BindView(R.id.lv_on_sale_list)
    EndlessListview listView;
    @BindView(R.id.cb_batch_all)
    CheckBox cbBatchAll;
    @BindView(R.id.tv_all_batch)
    TextView tvAllBatch;
    @BindView(R.id.tv_batch)
    TextView tvBatch;
    @BindView(R.id.swipe_ly)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_all_del)
    Button btnAllDel;
    @BindView(R.id.root)
    RelativeLayout mRoot;
    @BindView(R.id.tv_filter_order)
    TextView tvFilterOrder;
    @BindView(R.id.ll_info)
    LinearLayout llHead;
    @BindView(R.id.tv_display)
    TextView tvDisplay;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.view_stub)
    ViewStub stubView;
    @BindView(R.id.tv_delete_tree)
    TextView mTvAllDel;
    @BindView(R.id.tv_all_sure)
    TextView mTvAllSure;
    @BindView(R.id.tv_all_cancel)
    TextView mTvAllCancel;
    @BindView(R.id.tv_all_sale)
    TextView tvAllSale;
    Unbinder unbinder;
    /**
     * Running number of checked rows. The row toggle listener and the select-all handler keep it,
     * and resetList sets it back to zero; the selection labels and the select-all checkbox are
     * derived from it.
     */
    private int checkedCount;
    WaitForSalePresenter presenter;
    WaitForSaleListAdapter adapter;
    String type = "3";
    boolean canSale = true;
    String filterStatus = "";
    public boolean allSaleClicked = false;//默认全部上架未点击
    private boolean allChecked = false; //默认全部未选中
    boolean batchMode = false;//是否批量状态默认非批量
    private MyTreeWareHouseItemBean warehouseBean = null;
    String info;
    /**
     * Page to request next. It starts at HttpStatic.startPage, goes up by one after each full page
     * in onListLoaded, and returns to startPage on every reset or filter change.
     */
    private int pageIndex = HttpStatic.startPage;
    /**
     * Set when a delete or refresh event has forced a reload. If the first page then comes back
     * empty, an event is posted instead of the parent's tab count being updated. onListLoaded
     * clears it at its end.
     */
    private boolean refreshPending;

    /**
     * statusKeys, statusTitles and statusValues are parallel arrays indexed by the popup option
     * id. getItems builds exactly five options, so all three must keep five entries in the same
     * order.
     */
    private String[] statusKeys = {"", "no_pass", "no_publish", "time_out", "be_report"};
    private String[] statusTitles = {"苗木状态", "未通过", "未发布", "已超期", "被投诉"};
    private String[] statusValues = {"", "0", "0", "0", "0"};


    //拦截批量栏的点击，不做处理
    private static void onBatchTreeClick(View view) {
    }

    /**
     * Pull-to-refresh is refused while batch mode is on: the spinner is stopped at once so the
     * current selection is not wiped by a reload.
     */
    private void onRefresh() {
        if (!batchMode) {
            swipeRefreshLayout.setRefreshing(true);
            resetList();
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Writes the sale permission and info text straight into the new instance's fields. canSale
     * decides whether the batch-sale button can show and is also passed to the adapter in
     * initData.
     */
    public static WaitForSaleFragment newInstance(boolean b, String info) {
        WaitForSaleFragment fragment = new WaitForSaleFragment();
        fragment.info = info;
        fragment.canSale = b;
        return fragment;
    }


    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }


    private View emptyView;

    /**
     * Index of the active status filter in the parallel status arrays; 0 means no status filter
     * (empty key).
     */
    int selectedIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife then binds the annotated views. The
        // Unbinder is kept so onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean isChecked(CustomPopWindowBean bean) {
        // The filter popup marks an option as checked when its id, which getItems sets to the
        // array index, equals the current filter index.
        return bean.getId() == selectedIndex;
    }


    public void initListeners() {
        swipeRefreshLayout.setColorSchemeResources(com.netease.nim.uikit.R.color.global_green);
        // The batch-sale button shows only when selling is allowed and the filter is empty,
        // no_publish or time_out. At first display filterStatus is still empty, so canSale alone
        // decides.
        if (canSale && ("".equals(getFilterStatus()) || "no_publish".equals(getFilterStatus()) || "time_out".equals(getFilterStatus()))) {
            tvAllSale.setVisibility(View.VISIBLE);
        } else {
            tvAllSale.setVisibility(View.INVISIBLE);
        }
        llAllSelectWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is rebuilt from zero on every tap. Checking a row means copying its
                // sku number into check_sku_num and setting check_mult_num to 1. With five rows,
                // selecting all gives a label of 全选(5), and the next tap clears every row and
                // gives 全选(0).
                checkedCount = 0;
                if (!allChecked) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setCheck_sku_num(adapter.getData().get(i).getSku_number());
                        adapter.getData().get(i).setCheck_mult_num(1);
                        checkedCount += 1;
                    }
                    allChecked =true;
                    cbBatchAll.setChecked(true);
                } else {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setCheck_sku_num("");
                        adapter.getData().get(i).setCheck_mult_num(0);
                        checkedCount = 0;
                    }
                    allChecked =false;
                    cbBatchAll.setChecked(false);
                }
                tvAllBatch.setText("全选(" + checkedCount + ")");
                adapter.notifyDataSetChanged();
            }
        });

        btnAllDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the check_sku_num of every selected row with commas, skipping empty ones.
                // Rows A, unselected and B give "A,B".
                String selected = "";
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (!adapter.getData().get(i).getCheck_sku_num().isEmpty()) {
                        if(selected.isEmpty()){
                            selected = adapter.getData().get(i).getCheck_sku_num();
                        }else {
                            selected = selected + "," + adapter.getData().get(i).getCheck_sku_num();
                        }
                    }
                }
                if(selected.isEmpty()){
                    ToastUtil.showMessage(getActivity(),"请选中苗木");
                   return;
                }
                String content="删除苗木不可恢复，是否继续操作？";
               String finalSelected = selected;

                AnyLayerDia.getInstance().showStringBottomPopup(getActivity(), content, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        // The bottom popup reports the user's choice as its first string, and only
                        // "YES" sends the batch status update for the joined sku list.
                        if("YES".equals(strings[0])){
                            presenter.batchUpdateSkuStatus(finalSelected);
                        }
                    }
                });
            }
        });
        llBatchTreeWait.setOnClickListener(WaitForSaleFragment::onBatchTreeClick);
    }

    public void setRefreshListener() {
        // Kept apart from initListeners but called right after it in init, so the refresh gesture
        // works from the first load.
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public List getItems() {
        // Option ids 0 to 4 become the index passed back to isChecked and updateItem, which read
        // statusKeys with it.
        ArrayList<CustomPopWindowBean> options = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            CustomPopWindowBean bean = new CustomPopWindowBean();
            bean.setId(i);
            bean.setTitleName(statusTitles[i]);
            bean.setValue(statusValues[i]);
            options.add(bean);
        }
        return options;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_wait_for_sale;
    }


    public void onListLoaded(OnSaleListResponse response) {
        // The batch action bar is synced with allSaleClicked only after a load returns, so the
        // batch-sale and cancel taps take effect on screen when their reload finishes.
        setBatchButtonsVisible(allSaleClicked);
        listView.finishLoading();
        // An empty response on the first page means the filter has no rows, so the list and header
        // are hidden and the empty view is shown. On a later page it only means the list has no
        // more rows.
        if (response.getSeedling_list() == null || response.getSeedling_list().size() == 0) {
            if (pageIndex == HttpStatic.startPage) {
                // After a forced reload the empty state is announced by event. Otherwise the
                // activity updates its tab count, and the cast assumes the host is
                // MyWareHouseDetailActivity.
                if (refreshPending) {
                    EventBus.getDefault().post(new Events("no_pass_tree_0"));
                } else {
                    FragmentActivity activity = getActivity();
                    Objects.requireNonNull(activity);
                    ((MyWareHouseDetailActivity) activity).updateTabCount("不通过", response.getTotal_count());
                }
                swipeRefreshLayout.setVisibility(View.GONE);
                llHead.setVisibility(View.GONE);
                showEmptyView();
            } else {
                listView.showNoMore();
            }
        } else {
            if (emptyView != null) {
                hideEmptyView();
            }
            llHead.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            List<OnSaleListItemBean> resOnSales = response.getSeedling_list();
            // The first page replaces the adapter's data and later pages are appended. A short
            // page marks the end of the list; a full page advances pageIndex so the next onLoading
            // call fetches the following page.
            if (pageIndex == HttpStatic.startPage) {
                adapter.refresh(resOnSales);
            } else {
                adapter.load(resOnSales);
            }
            if (response.getSeedling_list().size() < HttpStatic.pageSize) {
                listView.showEnd("");
            } else {
                pageIndex++;
            }
        }
        // The filter button shows the title of the active status, and the header shows
        // no_pass_count from the same response.
        String title = "返回所有".equals(statusTitles[selectedIndex]) ? "苗木状态" : statusTitles[selectedIndex];
        tvFilterOrder.setText(title);
        tvDisplay.setText("审核不通过（" + response.getNo_pass_count() + "）");
        refreshPending = false;
    }

    public void stopRefreshing() {
        // May be called after the views are gone, so a null refresh layout is skipped.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View getContentView() {
        return rl;
    }

    @Override
    public void reset() {
        ((MyWareHouseDetailActivity) getActivity()).setSelectedPage(8);
    }


    /**
     * Order matters: initListeners and setRefreshListener only register handlers, initData creates
     * the adapter those handlers use, and the presenter must exist before the first loadWaitList.
     * The registration check prevents a second EventBus registration if init runs again.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initListeners();
        setRefreshListener();
        initData();
        presenter = new WaitForSalePresenter(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        presenter.loadWaitList();
    }

    //批量删除/上架按钮可见
    private void setBatchButtonsVisible(boolean show) {
        // Works only when the delete button's visibility differs from the target. The batch-sale
        // button always takes the opposite state, and the adapter shows checkboxes only while the
        // bar is up.
        int visibility = show ? View.VISIBLE : View.GONE;
        if (mTvAllDel.getVisibility() != visibility) {
            mTvAllDel.setVisibility(visibility);
            mTvAllSure.setVisibility(visibility);
            mTvAllCancel.setVisibility(visibility);

            //批量上架按钮
            tvAllSale.setVisibility(show ? View.GONE : View.VISIBLE);
            adapter.setCheckBoxVisible(show);
        }
    }

    private void showEmptyView() {
        // A ViewStub can be inflated only once, so the inflated view is cached in emptyView, and
        // its icon and text are set only on that first inflation.
        if (emptyView == null) {
            emptyView = stubView.inflate();
            TextView tvContent = emptyView.findViewById(R.id.tv_content);
            tvContent.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_no_data_my_info_warehouse, 0, 0);
            tvContent.setText("太棒啦,你没有苗木不通过~");
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        // Inflates the stub if needed so that there is a view to hide. onListLoaded only calls
        // this once emptyView already exists.
        if (emptyView == null) {
            emptyView = stubView.inflate();
        }
        emptyView.setVisibility(View.GONE);
    }


    public void initData() {
        // The adapter starts with null data and receives rows through refresh and load in
        // onListLoaded. The fragment also serves as the list's loading listener for paging.
        adapter = new WaitForSaleListAdapter(null,
                getActivity(), this, canSale);
        listView.setEnableLoading(true);
        listView.setLoadingListener(this);
        listView.setAdapter(adapter);

        adapter.setOnCheckChangeListener(new WaitForSaleListAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChange(int position, boolean checked) {
                // Toggling a row updates its check fields and the shared counter, which is kept
                // from going below zero. With three rows and two checked, the label reads 已选(2)
                // and select-all stays off; with all three or none checked, it reads 全选.
                if (checked) {
                    adapter.getData().get(position).setCheck_sku_num(adapter.getData().get(position).getSku_number());
                    adapter.getData().get(position).setCheck_mult_num(1);
                    checkedCount += 1;
                } else {
                    adapter.getData().get(position).setCheck_sku_num("");
                    adapter.getData().get(position).setCheck_mult_num(0);
                    if (checkedCount > 0) {
                        checkedCount -= 1;
                    }
                }
                adapter.notifyDataSetChanged();
                if (adapter.getData().size() == checkedCount || checkedCount == 0) {
                    tvAllBatch.setText("全选(" + checkedCount + ")");
                } else {
                    tvAllBatch.setText("已选(" + checkedCount + ")");
                }
                if (checkedCount == adapter.getData().size()) {
                    cbBatchAll.setChecked(true);
                } else {
                    cbBatchAll.setChecked(false);
                }
            }
        });
        adapter.setItemLongClickListener(new WaitForSaleListAdapter.OnLongClickListener() {

            @Override
            public void onItemLongClick(View view, int position, OnSaleListItemBean model) {
                showPopMenu(view, position, model);
            }
        });
    }

    private void showPopMenu(View view, int position, OnSaleListItemBean model) {
        // The same popup layout is reused with its reject action hidden, so only delete remains.
        // The popup is focusable, so it closes on an outside tap.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_del_saled, null);
        //处理popWindow 显示内容
        TextView handleBtn = contentView.findViewById(R.id.tv_reject_back);
        TextView handleBtn2 = contentView.findViewById(R.id.tv_del_saled);
        handleBtn.setVisibility(View.GONE);

        //创建并显示popWindow
        PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.showAsDropDown(view, DimensionUtil.dpToPx(100), 0, Gravity.CENTER);

        handleBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // A sub-account may delete only when the row's own admin flag allows it; otherwise
                // a permission toast is shown and no dialog opens.
                if (UserBiz.getIs_sub_user() && !model.getIs_admin()) {
                    ToastUtil.show(getActivity(), "你当前为子账号，没有权限操作，可联系主账号开通权限");
                } else {
                    DialogBuilder.showHtmlMessageCancelable(getActivity(), "是否确认删除苗木？", "确认", "取消", new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            deleteSku(model.getSku_number());
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                }
            }
        });


    }

    private void resetList() {
        // Leaves batch mode first so the bar and the adapter's select mode are turned off before
        // the data is replaced. Then paging is rewound: the end marker and the loading flag are
        // cleared so the list can page again after the reload.
        if (batchMode) {
            toggleBatchMode();
        }

        //重置全选状态
        checkedCount = 0;
        cbBatchAll.setChecked(false);
        tvAllBatch.setText("全选(" + checkedCount + ")");


        pageIndex = HttpStatic.startPage;
        if (listView.isEnd()) listView.resetEnd();
        if (listView.isLoading()) {
            listView.setIsLoading(false);

        }
        presenter.loadWaitList();
    }

    @Override
    public void updateItem(int index, CustomPopWindowBean bean) {
        // The popup index picks the status key and the list restarts from the first page. Unlike
        // resetList, batch mode, selection and the list's end marker are left as they are.
        selectedIndex = index;
        filterStatus = statusKeys[index];
        pageIndex = HttpStatic.startPage;
        presenter.loadWaitList();
    }

    public String getFilterStatus() {
        return filterStatus;
    }

    public String getPageIndexString() {
        return String.valueOf(pageIndex);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is dropped when the fragment is destroyed; callbacks that read it after this
        // point would find null.
        adapter = null;
    }

    @Override
    public void onLoading() {
        // Load-more is skipped while a pull-to-refresh is running, because that refresh already
        // reloads from the first page. The footer is hidden and loading is finished so the list
        // does not stay in its loading state.
        if (!swipeRefreshLayout.isRefreshing()) {
            presenter.loadWaitList();
        } else {
            listView.setFooterUnvisible();
            listView.finishLoading();
        }
    }

    @Override
    public void reloadData() {
        resetList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOnSaleAndWaitEvent event) {
        // Passes the refresh on as a del_pass_tree event and marks the reload as forced before
        // resetting.
        EventBus.getDefault().post(new Events("del_pass_tree"));
        refreshPending = true;
        resetList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectMpThread(Events events) {
        // Only these three event types reload the list. They carry the warehouse whose admin flag
        // gates batch mode, and a null info becomes an empty string.
        if ("show_all_tree_list".equals(events.getWhat()) || "ware_house_num".equals(events.getWhat())
                || "edit_success_no_open_window".equals(events.getWhat())
        ) {
            warehouseBean = events.getWarehouseBean();
            if (events.getInfo() != null) {
                info = events.getInfo();
            } else {
                info = "";
            }
            resetList();
        }

    }


    @OnClick({R.id.tv_filter_order, R.id.tv_batch})
    void onFilterClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_order:
                // Returns early if the filter popup is already open, so it is not shown twice. The
                // popup opens on the current selectedIndex and later reports the choice through
                // updateItem.
                if (CustomPopWindow.isShowing()) {
                    return;
                }
                ((MyWareHouseDetailActivity) getActivity()).setSelectedPage(0);
                CustomPopWindowParams params = new CustomPopWindowParams();
                params.setCheckable(true);
                params.setAutoDismiss(true);
                params.setSelectedColor(Color.parseColor("#00ae66"));
                params.setCheckColor(Color.parseColor("#00ae66"));
                params.setSelectedIndex(selectedIndex);
                CustomPopWindow.show(getActivity(), this, params);
                break;
            case R.id.tv_batch:
                // 批量操作区分仓库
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

    //切换批量模式
    private void toggleBatchMode() {
        // The header button, its color and icon, the batch bar and the adapter's select mode are
        // switched together, so the header always matches batchMode.
        if (batchMode) {
            batchMode = false;
            tvBatch.setText("批量");
            tvBatch.setTextColor(ContextCompat.getColor(mContext, R.color._666666));
            tvBatch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_batch, 0, 0, 0);
            llBatchTreeWait.setVisibility(View.GONE);
            adapter.setSelectMode(batchMode);
        } else {
            batchMode = true;
            tvBatch.setText("批量删除");
            tvBatch.setTextColor(ContextCompat.getColor(mContext, com.baidu.idl.face.platform.ui.R.color._00ae66));
            tvBatch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_delete, 0, 0, 0);
            llBatchTreeWait.setVisibility(View.VISIBLE);
            adapter.setSelectMode(batchMode);
        }
    }

    @OnClick(R.id.tv_all_sale)
    void onAllSaleClick() {
        // Each of these reloads from the first page; onListLoaded then shows or hides the batch
        // bar according to the new value of allSaleClicked.
        allSaleClicked = true;
        pageIndex = HttpStatic.startPage;
        presenter.loadWaitList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag each time the fragment resumes; the visible bar only follows at the next
        // list load.
        allSaleClicked = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the EventBus registration made in init and releases the ButterKnife bindings for
        // this view.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick({R.id.tv_delete_tree, R.id.tv_all_sure, R.id.tv_all_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete_tree:
                onBatchDeleteClick();
                break;
            case R.id.tv_all_sure:
                onBatchSaleClick();
                break;
            case R.id.tv_all_cancel:
                allSaleClicked = false;
                pageIndex = HttpStatic.startPage;
                presenter.loadWaitList();
                break;
        }
    }

    /**
     * Kept as a field because the dialog callback reads it later; it is set back to 0 before each
     * count and in that callback's positive click.
     */
    int grayCount = 0;  //失败的数量

    //  批量上架
    private void onBatchSaleClick() {
        // Counts checked SKUs that also appear in the adapter's failedSkus. With no such SKU, the
        // batch publish is sent at once. Otherwise a notice is shown, and confirming it sends the
        // batch only if some checked SKUs are not in that set. For example, with A, B and C
        // checked and only B failed, the count is 1 and the batch is still sent with the whole
        // checked list.
        if (adapter.checkedSkus.size() == 0) {
            ToastUtil.showMessage(getContext(), "请先选择苗木");
            return;
        }
        grayCount = 0;
        for (String value : (ArrayList<String>) adapter.checkedSkus) {
            if (adapter.failedSkus.contains(value)) {
                grayCount++;
            }
        }
        if (grayCount == 0) {
            WaitForSalePresenter.shelveFastPublishBatch(this, adapter.checkedSkus);
        } else {
            DialogBuilder.showIconDialog(getContext(), "只有灰色标签苗木才能直接上架额~~", null, "好的，我知道了", R.drawable.icon_knowed
                    , true, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            if (grayCount < adapter.checkedSkus.size()) {
                                WaitForSalePresenter.shelveFastPublishBatch(WaitForSaleFragment.this, adapter.checkedSkus);
                            }
                            grayCount = 0;
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });

        }
    }

    //批量删除
    private void onBatchDeleteClick() {
        if (adapter.checkedSkus.size() == 0) {
            ToastUtil.showMessage(getContext(), "请先选择苗木");
            return;
        }
        // The batch delete is sent for the adapter's checked SKUs without a confirmation dialog;
        // an empty selection stops at the toast.
        WaitForSalePresenter.deleteFastPublishBatch(this, adapter.checkedSkus);
    }

    private void deleteSku(String skuNumber) {
        final FastPublishDeleteRequest request = new FastPublishDeleteRequest();
        request.setSkuNumber(skuNumber);
        // Deletes one SKU. On failure the server's message is shown as a toast. On success the
        // same event and forced reload as the refresh event are triggered, so the list is rebuilt
        // from the first page.
        ServiceSender.sendWithContext(getActivity(), request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String s) {
                super.onFailInfo(s);
                ToastUtil.show(getActivity(), s);
            }

            @Override
            public void onJsonSuccess(Response response) {
                EventBus.getDefault().post(new Events("del_pass_tree"));
                refreshPending=true;
                resetList();
                ToastUtil.show(getActivity(), "删除成功");
            }
        });
    }


}
