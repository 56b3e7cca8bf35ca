/*
 * Shows a paged, pull-to-refresh list of fans and opens a user's page when a row is tapped.
 * requestData sets the loading flag, increments pageNum and has FansListPresenter send the
 * request. The presenter calls back into getRequest for the page, company number and size. The
 * result arrives through onFansLoaded or onFail, and both clear the flag. Page 1 replaces the
 * adapter data and reports follower_count to the host; later pages append.
 */
package com.selvano.android.message.browesAndCollectMessage.fans;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.baselib.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 我的粉丝 列表
 */

public class FansListFragment extends BaseBindFragment implements FansListInterface{

    @BindView(R.id.smart_refresh_layout)
    SwipeRefreshLayout smart_refresh_layout;
    @BindView(R.id.lisView)
    RecyclerView lisView;

    private FansListAdapter adapter;
    /**
     * Holds the last page requested, counting from 1. It is incremented before each request, and
     * refresh first resets it to 0.
     */
    private int pageNum;
    private int pageSize = 10;
    /**
     * Prevents overlapping requests. requestData sets it, and both result callbacks clear it.
     */
    private boolean loading = false;
    private OnDataLoadedListener listener;
    /**
     * A value of 0 reads sns_follow_company_fan_list, and any other value reads company_fans. init
     * takes it from the type argument.
     */
    private int type = 0;

    @Override
    public int getLayout() {
        return R.layout.act_fans_list_item;
    }

    private void refresh() {
        // A refresh while a request is running only stops the spinner; the running request carries
        // on.
        if (loading) {
            smart_refresh_layout.setRefreshing(false);
            return;
        }
        smart_refresh_layout.setRefreshing(true);
        // Resetting to 0 makes requestData's increment ask for page 1.
        this.pageNum = 0;
        requestData();
    }

    /** The error page's retry loads the list again from its first page. */
    @Override
    public void reloadData() {
        refresh();
    }


    private void initAdapter() {
        adapter = new FansListAdapter(type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        lisView.setLayoutManager(layoutManager);
        lisView.setAdapter(adapter);
        smart_refresh_layout.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, lisView);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void loadMore() {
        requestData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the row in the adapter's data by position and opens MessageInfoActivity with
        // its uid.
        MessageInfoActivity.startActivity(mContext, this.adapter.getData().get(position).getUid());
    }


    /**
     * Stores fansType under the "type" argument key. init reads it back and defaults to 0 when it
     * is absent.
     */
    public static FansListFragment newInstance(int fansType) {
        FansListFragment fragment = new FansListFragment();
        Bundle arg = new Bundle();
        arg.putInt("type", fansType);
        fragment.setArguments(arg);
        return fragment;
    }


    private void requestData() {
        if (loading) return;
        loading = true;
        // The increment comes before the request is built, because getRequest reads pageNum. For
        // example, the first load moves it from 0 to 1, and a later load-more moves it from 1 to
        // 2.
        this.pageNum++;
        LogUtil.debug("ST>>>reloadData()", "reloadData()");
        showLoadView();
        FansListPresenter.loadFansList(getContext(), this);
    }

    @Override
    public void onFansLoaded(FansListResponse response) {
        loading = false;
        showContentView();
        smart_refresh_layout.setRefreshing(false);
        List<FansListBean> messageList;
        if (type == 0) {
            // The chosen list is copied into a new ArrayList, so it must be non-null: the copy
            // constructor throws NullPointerException on null.
            messageList = new ArrayList<>(response.getSns_follow_company_fan_list());
        } else {
            messageList = new ArrayList<>(response.getCompany_fans());
        }
        adapter.loadMoreComplete();
        // On an empty first page, the list is cleared and comment_empty_view is shown; the
        // follower count is not reported.
        if (pageNum == 1 && messageList.size() == 0) {
            adapter.setNewData(messageList);
            adapter.setEmptyView(R.layout.comment_empty_view, lisView);
            return;
        }

        if (messageList.size() == 0) {
            // An empty later page means there is no more data, so load-more is switched off.
            adapter.loadMoreEnd();
            return;
        }
        if (pageNum == 1) {
            if (listener != null) listener.onFollowerCountLoaded(response.getFollower_count());
            adapter.setNewData(messageList);
        } else adapter.addData(messageList);
    }

    @Override
    public void onFail(String errorMsg) {
        loading = false;
        showErrorView(errorMsg);
    }

    @Override
    public FansListRequest getRequest() {
        FansListRequest fansListRequest = new FansListRequest();
        fansListRequest.setPage(pageNum);
        fansListRequest.setCompany_number(UserBiz.getCompany_number());
        fansListRequest.setPage_size(pageSize);
        return fansListRequest;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        initAdapter();
        requestData();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDataLoadedListener){
            this.listener = (OnDataLoadedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " 必须实现 OnDataLoadedListener 接口");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public interface OnDataLoadedListener {
        void onFollowerCountLoaded(int follower);
    }
}
