/*
 * Fragment showing a pull-to-refresh sale list, a tree-form RecyclerView and a single-choice
 * filter popup, with paging tracked in pageIndex. Views are bound in onCreateView and released in
 * onDestroyView. EventBus is registered in init and unregistered in onDestroy, so a
 * RefreshOnSaleAndWaitEvent resets paging on the main thread in between. Swipe refresh, onResume,
 * reloadData and a changed filter choice bring pageIndex back to 1, while onLoading and scrolling
 * down past the last tree-form row advance it. The popup builds its rows from getItems, asks
 * isChecked for the ticked row and reports the pick through updateItem.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.util.LogUtil;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.mytreewarehouse.adapter.TreeFormAdapter;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindow;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowBean;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowInterface;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowParams;
import com.selvano.miaolib.pull.EndlessListview;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnSaleFragment extends BaseBindFragment implements CustomPopWindowInterface, EndlessListview.PullLoadingListViewListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the filterValues entry of the last popup choice; empty until updateItem runs.
     */
    String statusFilter = "";
    @BindView(R.id.listView)
    EndlessListview listView;
    @BindView(R.id.tv_filter_order)
    TextView tvFilterOrder;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Cleared in onResume and onPromoteClick; resetPaging and onLoading read it only after
     * changing pageIndex.
     */
    public boolean isLoadBlocked = false;
    @BindView(R.id.ll_tree_form)
    LinearLayout llTreeForm;
    @BindView(R.id.ll_item_tree)
    LinearLayout llItemTreeContent;
    @BindView(R.id.rcl_form)
    RecyclerView rclForm;
    private TreeFormAdapter treeFormAdapter;
    private TextView promoteText;
    @BindView(R.id.ll_tree_form_container)
    LinearLayout llTreeFormContent;
    @BindView(R.id.tv_change_tip)
    TextView tvChangeTip;
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;

    @Override
    public int getLayout() {
        return R.layout.fragment_on_sale;
    }

    /**
     * Set by the scroll listener when it advances pageIndex, and read there so later scrolls do
     * not advance it again while it stays true.
     */
    public boolean isLoadingMore = false;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // EventBus rejects registering a subscriber twice, so the check keeps a repeated init from
        // failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initRefreshColors();
        initRefreshListener();

        initData();
    }

    /**
     * Read only by onDetailClick, which sends no request while it is null.
     */
    String warehouseId;

    public void initData() {
        treeFormAdapter = new TreeFormAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rclForm.setLayoutManager(layoutManager);
        rclForm.setAdapter(treeFormAdapter);
        // scrollListener reads layoutManager, which is assigned just above, before any scroll
        // event can reach it.
        rclForm.addOnScrollListener(scrollListener);
        listView.setAdapter(null);
        listView.setLoadingListener(this);

        // This replaces the listener installed by initRefreshListener in init, so a swipe calls
        // reloadData rather than refreshData.
        swipeRefreshLayout.setOnRefreshListener(this::reloadData);
        // Wiring is skipped when promoteText holds no view.
        if (promoteText != null) {
            promoteText.setOnClickListener(view -> onPromoteClick(view));
        }
        // ll_look_details is looked up in the host activity's layout, and getActivity is null once
        // the fragment is detached.
        if (getActivity() != null) {
            getActivity().findViewById(R.id.ll_look_details).setOnClickListener(view -> onDetailClick(view));
        }
    }

    private void onPromoteClick(View view) {
        if ("推广".equals(promoteText.getText())) {
            throw null;
        }
        isLoadBlocked = false;
        throw null;
    }

    /**
     * The host is cast to BaseBindActivity, so the fragment must sit in one for the details
     * request to run.
     */
    private void onDetailClick(View view) {
        if (warehouseId != null) {
            NetRequestHelper.getInstance().loadMiaopuForm((BaseBindActivity) getActivity(), warehouseId);
        }
    }

    /**
     * Shows the spinner first, then resets paging to page 1.
     */
    private void refreshData() {
        swipeRefreshLayout.setRefreshing(true);
        resetPaging();
    }

    /**
     * Delivered on the main thread whatever thread posted the event, so paging state is changed on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOnSaleAndWaitEvent event) {
        resetPaging();
    }

    @OnClick(R.id.ll_tree_form)
    void onMutiSoldOutClick() {
        throw null;
    }

    private boolean needsPageReset = false;

    /**
     * pageIndex is set before the isLoadBlocked check, so it is 1 after the call either way.
     */
    public void resetPaging() {
        pageIndex = 1;
        if (isLoadBlocked) {
            throw null;
        }
    }


    public void initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
    }


    /**
     * This array and the next two are parallel by index: entry 2 pairs value "2" with
     * filterTitles[2] and default "0".
     */
    private String[] filterValues = new String[]{"0", "1", "2", "3"};
    private String[] filterTitles = new String[]{"全部苗木", "预售", "清货","精品"};
    private String[] filterDefaults = new String[]{"", "0", "0",  "0",};
    /**
     * Index into the arrays above for the current filter; 0 is the first entry.
     */
    int selectedFilterIndex = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Unblocks loading before resetting, so coming back to the fragment restarts at page 1.
        isLoadBlocked = false;
        resetPaging();
    }

    private int pageIndex = 1;

    @Override
    public void onLoading() {
        // EndlessListview calls this for the next page; pageIndex moves up before the block check,
        // e.g. from 1 to 2.
        pageIndex++;
        if (isLoadBlocked) {
            throw null;
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        resetPaging();
    }

    @Override
    public List getItems() {
        // Each bean's id is its array index, which isChecked and updateItem rely on to match rows
        // to filters.
        List<CustomPopWindowBean> items = new ArrayList<>();
        for (int i = 0; i < filterValues.length; i++) {
            CustomPopWindowBean bean = new CustomPopWindowBean();
            bean.setId(i);
            bean.setValue(filterDefaults[i]);
            bean.setTitleName(filterTitles[i]);
            items.add(bean);
        }
        return items;
    }

    @Override
    public boolean isChecked(CustomPopWindowBean customPopWindowBean) {
        // Only the row whose id equals selectedFilterIndex shows as checked.
        return customPopWindowBean.getId() == selectedFilterIndex;
    }

    @Override
    public void updateItem(int pos, CustomPopWindowBean item) {
        statusFilter = filterValues[pos];
        // Must be computed before selectedFilterIndex is overwritten: picking 2 while 0 is
        // selected sets it true and pageIndex to 1, while picking 0 again keeps the page.
        needsPageReset = pos != selectedFilterIndex;
        selectedFilterIndex = pos;
        if (needsPageReset) {
            pageIndex = 1;
        }
    }

    @Override
    public View getContentView() {
        return rl;
    }

    /**
     * Casts the host to MyWareHouseDetailActivity and passes tab index 8, so the fragment must be
     * hosted by that activity.
     */
    @Override
    public void reset() {
        ((MyWareHouseDetailActivity) getActivity()).onTabIndexChanged(8);
    }

    public void initRefreshColors() {
        swipeRefreshLayout.setColorSchemeResources(R.color.global_green);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in init; since it sits in onDestroy, events still arrive while
        // the view is destroyed and recreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws, so this relies on one onCreateView for each onDestroyView.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_filter_order)
    void onFilterClick() {
        // A tap while the popup is open returns here, so a second popup is not stacked on the
        // first.
        if (CustomPopWindow.isShowing()) {
            return;
        }
        ((MyWareHouseDetailActivity) getActivity()).onTabIndexChanged(0);
        // By this point the host has been told to switch to tab index 0; the popup opens
        // single-select with selectedFilterIndex ticked.
        CustomPopWindowParams params = new CustomPopWindowParams();
        params.setSingleSelect(true);
        params.setOutsideTouchable(true);
        params.setCheckedColor(Color.parseColor("#00ae66"));
        params.setCheckedTextColor(Color.parseColor("#00ae66"));
        params.setCheckedIndex(selectedFilterIndex);
        CustomPopWindow.show(getActivity(), this, params);
    }


    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only downward scrolls (dy > 0) can start a load-more.
            if (dy > 0) {
                //列表偏移最后一个view开始加载更多
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Fires when the visible rows reach the end: with 10 items, first visible 6 and 4
                // children, 6 + 4 >= 10, so pageIndex advances once.
                if (!isLoadingMore
                        && (childCount + firstVisibleItem) >= (itemCount)) {
                    isLoadingMore = true;
                    pageIndex++;
                    LogUtil.log("st>>>", "加载更多");

                }
            }

        }


    };


}
