/*
 * One tab of the order list, loading pages of 20 orders from the buyer or supplier endpoint for
 * its tab code and showing them in a recycler with a header spacer. initView reads the arguments,
 * wires pull-to-refresh (back to page 1) and load-more (next page), then requests the first page.
 * onListResult replaces or appends rows, turns off load-more at the last page and steps page back
 * on failure. Status changes arrive over EventBus: tab "0" patches the matching row in place,
 * other tabs reload. The subscription is registered in init and removed in onDestroy.
 */
package com.selvano.android.find.treedetail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.find.treedetail.adapter.OrderMiaoListAdapter;
import com.selvano.android.find.treedetail.bean.OrderMiaoListResponse;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.UiUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMiaoListFragment extends BaseBindFragment {
    @BindView(R.id.list)
    SwipeRecyclerView list;
    @BindView(R.id.llNoData)
    View llNoData;
    @BindView(com.netease.nim.uikit.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private OrderMiaoListAdapter adapter;
    private View emptyView;
    /**
     * 1-based page to request next; load-more raises it before the request and onListResult lowers
     * it again if that request fails.
     */
    private int page = 1;
    private String listType;
    private String type;

    @Override
    public int getLayout() {
        return R.layout.fragment_order_miao_list;
    }

    /**
     * Needs the bound views and arguments set by newInstance; getArguments() is not checked for
     * null.
     */
    private void initView() {
        type = getArguments().getString("type");
        listType = getArguments().getString("listType");
        if ("0".equals(listType)) {
            showLoadTranstView();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(new DivItemDecoration(UiUtil.scalePx(20), true, "#f2f2f2"));
        adapter = new OrderMiaoListAdapter();
        // Inflated once here but attached only when a first page comes back with no orders.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        TextView txtEmpty = (TextView) emptyView.findViewById(R.id.txt_empty_content);
        txtEmpty.setTextColor(getResources().getColor(R.color.heise));
        txtEmpty.setTextSize(16);
        txtEmpty.setGravity(Gravity.CENTER);
        txtEmpty.setText("暂无记录");
        txtEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_list_bg, 0, 0);
        txtEmpty.setCompoundDrawablePadding(UiUtil.dip2px(20));
        list.setAdapter(adapter);

        TextView spaceView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_line_text, null);
        spaceView.setBackgroundColor(getResources().getColor(R.color.baisede));
        spaceView.setText("");
        spaceView.setHeight(UiUtil.dip2px(20));
        // The header is a blank 20dp strip above the rows.
        adapter.addHeaderView(spaceView);

        adapter.setOnItemClickListener(this::onItemClick);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) closes the spinner after a delay, whatever the request's
                // outcome.
                refreshLayout.finishRefresh(1000);
                // A refresh restarts at page 1 and turns load-more back on after showLoadMoreMode
                // has turned it off.
                page = 1;
                showRefreshMode();
                requestList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is advanced before the request; a failed result undoes this.
                page++;
                requestList();
            }
        });
        showLoadTranstView();
        requestList();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // UserBiz.isLogin() is true when no one is signed in, so a signed-in user opens the order.
        if (!UserBiz.isLogin()) {
            // The clicked item's order number, read from adapter data, opens the detail screen.
            OrderMiaoDetailAc.start(getContext(), ((OrderMiaoListResponse.OrdersDTO) adapter.getData().get(position)).getOrderNo());
        } else {
            LoginActivity.start(getContext());
        }
    }

    /**
     * Replace or append is chosen by the page number the server returns, not by the local page
     * field. Example: local page 2 and server page 2 appends; server page 1 replaces the list.
     */
    private void onListResult(Result<OrderMiaoListResponse> result) {
        showContentView();
        if (result.get() != null) {
            if (result.get().getPage() <= 1) {
                adapter.setNewData(result.get().getOrders());
                // Expects getOrders() to be non-null when a result is present.
                if (result.get().getOrders().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
            } else {
                adapter.addData(result.get().getOrders());
            }
            // Example: totalPage 3 keeps load-more on for pages 1 and 2; when page reaches 3,
            // further loading stops. With totalPage 1 it stops on the first load.
            if (page >= result.get().getTotalPage()) {
                showLoadMoreMode();
            }
            // Checked only for the first page of a buyer-role list; the cast assumes the host is
            // OrderMiaoListActivity.
            if (page == 1 && OrderMiaoListActivity.BUYER_TYPE.equalsIgnoreCase(type)) {
                if ("P".equalsIgnoreCase(result.get().getGuaranteeAuthStatus())) {
                    ((OrderMiaoListActivity) getActivity()).showSupplierAction();
                }
            }
        } else {
            // Stepping back lets the next load-more retry the same page; page never drops below 1.
            if (page > 1) {
                page--;
            }
            ToastUtil.show(getContext(), result.error());
        }
    }

    /**
     * Tab code and role travel in the arguments Bundle; the listType key here must match the one
     * initView reads.
     */
    public static OrderMiaoListFragment newInstance(String type, String listType) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("listType", listType);
        OrderMiaoListFragment fragment = new OrderMiaoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initView();
    }

    public void showRefreshMode() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        if ("refresh_order_list_change".equals(event.getWhat())) {
            if ("0".equals(listType)) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Only the first row with a matching order number is updated.
                    if (event.getInfo().equals(adapter.getData().get(i).getOrderNo())) {
                        String[] strings = event.getOther().trim().split(" ");
                        adapter.getData().get(i).setStatus(strings[0]);
                        adapter.getData().get(i).setStatusText(strings[1]);
                        adapter.refreshNotifyItemChanged(i);
                        break;
                    }
                }
            } else {
                // Other tabs may gain or lose this order, so they reload fully through the refresh
                // listener.
                refreshLayout.autoRefresh();
            }
        }
    }

    public void requestList() {
        // The endpoint depends on the role; a null type uses the supplier path.
        McRequest<OrderMiaoListResponse> request = new McRequest<>(OrderMiaoListActivity.BUYER_TYPE.equalsIgnoreCase(type) ?
                "/uapi/see_seedling/buyer/order/list.htm"
                : "/uapi/see_seedling/supplier/order/list.htm", RequestMethod.POST, OrderMiaoListResponse.class);
        request.add("page", page);
        request.add("pageSize", 20);
        // listType must be numeric; a non-numeric value throws NumberFormatException.
        request.add("tab", Integer.parseInt(listType));
        CallServer.getInstance().requestJson(request, false, result -> onListResult(result));
    }

    /**
     * Used once the last page has loaded; only showRefreshMode turns load-more back on.
     */
    public void showLoadMoreMode() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNoMoreData(true);
    }
}
