/*
 * Shows a paged list of reward details, optionally filtered by a task type passed in the starting
 * intent. init wires pull-to-refresh and load-more to one loadData method. loadData sends the
 * current page through ServiceSender, and its callback replaces or appends rows and decides
 * whether more pages remain. Refresh and load-more share the page field: refresh resets it to 1,
 * and load-more increments it before each request.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.adapter.RewardDetailsAdapter;
import com.selvano.android.mytreewarehouse.bean.RewardDetailRequest;
import com.selvano.android.mytreewarehouse.bean.RewardDetailsResponse;
import com.selvano.android.util.UiUtil;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RewardDetailsActivity extends BaseBindActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_reward_details)
    RecyclerView recyclerView;
    @BindView(R.id.srl_reward_details_parent)
    SwipeRefreshLayout refreshLayout;

    private RewardDetailRequest request;
    private RewardDetailsAdapter adapter;
    /**
     * This is the list handed to the adapter at construction. loadData edits it in place and then
     * calls notifyDataSetChanged.
     */
    private List datas = new ArrayList<>();
    private int page = 1;
    private String taskType;

    public static void start(Context from,String taskType) {
        Intent starter = new Intent(from, RewardDetailsActivity.class);
        starter.putExtra("taskType", taskType);
        from.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_reward_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        taskType = getIntent().getStringExtra("taskType");
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        initRequest(taskType);
        adapter = new RewardDetailsAdapter(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DivItemDecoration(UiUtil.dp2px(8), false, "#00000000"));
        adapter.setOnLoadMoreListener(this,recyclerView);
        showLoadTranstView();
        loadData();
    }

    private void initRequest(String taskType) {
        request = new RewardDetailRequest();
        // A null or empty taskType leaves the request's type unset.
        if (!TextUtils.isEmpty(taskType))
        request.setType(taskType);
        // The page size of 20 must match the size check in loadData that ends load-more.
        request.setPageSize(20);
    }

    private void loadData() {
        request.setPage(page);
        // The page is copied into requestPage so the callback knows which page this response is
        // for, even if page changes before the response arrives.
        final int requestPage = page;
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<RewardDetailsResponse>() {
            @Override
            public void onJsonSuccess(RewardDetailsResponse data) {
                // Every success first completes the running load-more and stops any refresh
                // spinner, whatever the result.
                adapter.loadMoreComplete();
                showContentView();
                if (refreshLayout.isRefreshing()){
                    refreshLayout.setRefreshing(false);
                }
                // An empty result only ends load-more. The list is not cleared, even for page 1.
                if (data.getDatas().size() > 0) {
                    if (requestPage == 1)
                    datas.clear();
                datas.addAll(data.getDatas());
                    adapter.notifyDataSetChanged();
                    // A short page is treated as the last one. A full page of 20 rows keeps
                    // load-more on, so the next scroll asks for the next page, while a page of 13
                    // rows calls loadMoreEnd.
                    if (data.getDatas().size() < 20) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailInfo(String errormsg) {
                super.onFailInfo(errormsg);
                ToastUtil.show(RewardDetailsActivity.this,errormsg);
                showContentView();
                if (refreshLayout.isRefreshing()){
                    refreshLayout.setRefreshing(false);
                }
                // On failure the content view is shown and load-more is ended, so scrolling down
                // stops requesting pages.
                adapter.loadMoreEnd();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // page is incremented before loadData reads it, so the first load-more after a fresh load
        // asks for page 2.
        page++;
        loadData();
    }
}
