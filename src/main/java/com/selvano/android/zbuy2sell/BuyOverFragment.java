/*
 * Shows the user's ended ask-to-buy requests as a paged list, ten per page, through
 * BuyOverAdapter. loadData restarts at page 1, and the more-listener increases page before calling
 * loadMore. loadSuccessful replaces the list on page 1 and appends on later pages. The fragment
 * listens on the event bus from setup until onDestroy, to drop the row picked in the adapter or to
 * reload everything.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.mycommonbase.R;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.MyAskToBuyListRequest;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.selvano.android.zbuy2sell.presenter.UserAskToBuyListPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyOverFragment extends ListFragment implements LoadData<UserAskToBuyListResponse> {
    private BuyOverAdapter adapter;

    @Override
    protected void setupTitleAndList(SelvaNoTopTitleView titleView, SuperRecyclerView list) {

        EventBus.getDefault().register(this);

        titleView.setVisibility(View.GONE);
        adapter = new BuyOverAdapter(getContext(), R.layout.item_buy_over, new ArrayList());
        list.setAdapter(adapter);

        View emptyView = View.inflate(getContext(), R.layout.sy_circle_empty, null);
        emptyView.setBackgroundColor(getResources().getColor(R.color.white));
        emptyView.findViewById(R.id.sy_empty_text).setVisibility(View.INVISIBLE);//去掉emptyview上面的文字
        //设置 emptyView
        ((RelativeLayout) list.getEmptyView()).addView(emptyView);
        // Shows the empty view whenever the adapter has no items left, whether after a full
        // refresh or after a removal.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            private void showEmptyView(SuperRecyclerView list) {
                list.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // Removals are sent through onChanged so that deleting the last row also shows the
                // empty view.
                onChanged();
            }

            @Override
            public void onChanged() {
                if (adapter.getItemCount() == 0) {
                    list.postDelayed(() -> showEmptyView(list), 10);
                }
            }
        });
    }

    @Override
    protected void loadMore() {
        // Requests whatever page is current. The more-listener has already increased it.
        UserAskToBuyListPresenter.loadAskToBuyList((BaseActivity) getActivity(), this, buildRequest());
    }


    @Override
    public void loadSuccessful(UserAskToBuyListResponse response) {
        List<UserAskToBuyListResponse.ListEntity> datas = adapter.getDatas();
        // The first page replaces the old rows and reports the total count to the host, which must
        // be MyAskToBuyManageActivity.
        if (page == 1) {
            datas.clear();
            ((MyAskToBuyManageActivity) getActivity()).setOverCount(response.getTotal_cnt());
        }

        // More pages remain while the total exceeds the current page. For example, with a total of
        // 3 the listener is set on pages 1 and 2 and removed on page 3.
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
        datas.addAll(response.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFail(String message) {
        // A failed later page is asked for again on the next scroll.
        if (page > 1) {
            page--;
        }
        // Stops the pull-to-refresh spinner on failure.
        recyclerView.setRefreshing(false);
    }

    @Override
    protected void loadData() {
        this.page = 1;
        UserAskToBuyListPresenter.loadAskToBuyList((BaseActivity) getActivity(), this, buildRequest());
    }

    private MyAskToBuyListRequest buildRequest() {
        MyAskToBuyListRequest request = new MyAskToBuyListRequest();
        // Asks only for ended requests, ten per page, at the current page.
        request.setStatus(MyAskToBuyListRequest.BUY_OVER);
        request.setPage(page);
        request.setPage_size(10);

        return request;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        // Removes the row the adapter recorded and lowers the host's count by one. Resetting
        // selectedPosition to -1 means a repeated event removes nothing.
        if (event.getWhat().equals("atbresuccess")) {
            if (adapter.selectedPosition != -1) {//减掉一个
                adapter.getDatas().remove(adapter.selectedPosition);
                adapter.notifyItemRemoved(adapter.selectedPosition);
                adapter.selectedPosition = -1;
                ((MyAskToBuyManageActivity) getActivity()).adjustOverCount(false);
            }
        }
        // Reloads from the first page.
        if (event.getWhat().equals("atbOff")) {
            loadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onHiddenChanged only passes the call on to the superclass.
        onHiddenChanged(false);
    }
}
