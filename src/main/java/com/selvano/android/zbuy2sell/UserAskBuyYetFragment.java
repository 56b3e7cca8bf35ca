/*
 * Shows the user's already quoted ask-to-buy entries, with status complete and ten per page,
 * inside MyAskToBuyManageActivity, whose counters and tab it updates through casts. loadData
 * resets to page 1, and loadMore sends the current page through UserAskToBuyListPresenter, which
 * answers with loadSuccessful or loadFail. loadSuccessful clears the rows on page 1, appends the
 * new rows and keeps a more listener only while pages remain; that listener advances page and
 * calls loadMore. EventBus events, registered for in setupTitleAndList and dropped in onDestroy,
 * either reload the list or remove the row last tapped in the adapter.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.Button;

import com.android.baselib.util.ToastUtil;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListRequest;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyMyListRequest;
import com.selvano.android.zbuy2sell.presenter.UserAskToBuyListPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAskBuyYetFragment extends ListFragment implements LoadData<UserAskToBuyListResponse> {

    private UserAskBuyYetAdapter adapter;
    private HeaderAndFooterWrapper headerFooterWrapper;
    @Override
    protected void setupTitleAndList(SelvaNoTopTitleView head, SuperRecyclerView recyclerView) {
        autoRefresh = false;
        head.setVisibility(View.GONE);
        // This is paired with the unregister in onDestroy. EventBus rejects a second register of
        // the same subscriber, so this setup must run only once per instance.
        EventBus.getDefault().register(this);

        adapter = new UserAskBuyYetAdapter(getContext(), R.layout.item_yetquoteprice_list, new ArrayList<>());
        headerFooterWrapper = new HeaderAndFooterWrapper(adapter);
        // The wrapper, not the adapter, is attached to the list, so change notifications in this
        // class go to headerFooterWrapper.
        recyclerView.setAdapter(headerFooterWrapper);

        View emptyView = recyclerView.getEmptyView();
        emptyView.findViewById(R.id.iv_nothing).setVisibility(View.VISIBLE);
        // The empty view is shared with UserAskBuyFragment: its button (btn_sign_in) does nothing
        // here, so only this list's own add button shows.
        emptyView.findViewById(R.id.btn_sign_in).setVisibility(View.GONE);
        Button btAdd = (Button) emptyView.findViewById(R.id.bt_add);
        btAdd.setVisibility(View.VISIBLE);
        btAdd.setText("添加苗木");
        btAdd.setOnClickListener(this::onAddButtonClick);
        ((MyAskToBuyManageActivity) getActivity()).setOverCount(0);
    }

    @Override
    protected void loadMore() {
        // Sends the page that the more listener has already advanced; loadFail steps it back if
        // that request fails.
        UserAskToBuyListPresenter.loadAskToBuyList((BaseActivity) getActivity(), this, buildListRequest());
    }

    @Override
    public void loadFail(String msg) {
        // A failed later page is asked for again on the next scroll.
        if (page > 1) {
            page--;
        }
        // On failure the spinner stops and the empty view is hidden, so an error does not show the
        // nothing-found state.
        recyclerView.setRefreshing(false);
        recyclerView.getEmptyView().setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // Resetting to page 1 makes loadSuccessful clear the old rows and refresh the over count.
        page = 1;
        UserAskToBuyListPresenter.loadAskToBuyList((BaseActivity) getActivity(), this, buildListRequest());
    }

    private UserAskToBuyListRequest buildListRequest() {
        UserAskToBuyMyListRequest userAskToBuyMyListRequest = new UserAskToBuyMyListRequest();
        // Only entries with status complete are requested, ten per page.
        userAskToBuyMyListRequest.setStatus("complete");
        userAskToBuyMyListRequest.setPage(page);
        userAskToBuyMyListRequest.setPage_size(10);
        return userAskToBuyMyListRequest;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        if (event.getWhat().equals("postpricesuccess")) {
            // A new quote reloads the list from page 1.
            loadData();
        } else if (event.getWhat().equals("postpricedelsuccess")) {
            // A value of -1 means no row was tapped since the last removal. It is reset below, so
            // a repeated delete event cannot remove a second row.
            if (adapter.selectedPosition == -1) {
                return;
            }
            adapter.getDatas().remove(adapter.selectedPosition);
            headerFooterWrapper.notifyItemRemoved(adapter.selectedPosition);
            headerFooterWrapper.notifyDataSetChanged();
            adapter.selectedPosition = -1;
            ((MyAskToBuyManageActivity) getActivity()).adjustOverCount(false);
            ((MyAskToBuyManageActivity) getActivity()).adjustBuyingCount(true);
            ((MyAskToBuyManageActivity) getActivity()).mStTab.setCurrentTab(0, false);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Each time the page becomes visible, the list is refreshed through the ListFragment
            // refresh listener before the hint is passed on.
            refreshListener.onRefresh();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    private void onAddButtonClick(View view) {
        // Only a null company name blocks adding; an empty name passes.
        if (UserBiz.getCompany_name() == null) {
            ToastUtil.show(getContext(), "请先录入公司信息");
            return;
        }
        // The context must be a BaseBindActivity for this cast to hold.
        NetRequestHelper.getInstance().startAddSeedling((BaseBindActivity) getContext());
    }

    @Override
    public void loadSuccessful(UserAskToBuyListResponse response) {
        List<UserAskToBuyListResponse.ListEntity> dataList = adapter.getDatas();
        if (page == 1) {
            dataList.clear();
            ((MyAskToBuyManageActivity) getActivity()).setOverCount(response.getTotal_cnt());
        }

        // The more listener stays only while pages remain: with total_page 3 it is set after pages
        // 1 and 2 and removed after page 3.
        if (response.getTotal_page() > page) {
            recyclerView.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                    page++;
                    loadMore();
                }
            }, 1);
        } else {
            recyclerView.removeMoreListener();
            recyclerView.hideMoreProgress();
        }
        dataList.addAll(response.getList());

        headerFooterWrapper.notifyDataSetChanged();
        // The empty view shows only when no rows remain after appending.
        recyclerView.getEmptyView().setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
