/*
 * Base list screen: it binds a title bar, a SuperRecyclerView and a button-bar stub from a shared
 * layout, then sets up a vertical list with dividers. Subclasses provide the title and list setup,
 * the first or refreshed load, and load-more. Pull-to-refresh and the optional first refresh both
 * go through onPullRefresh, which shows the spinner and then calls loadData.
 */
package com.selvano.android.zbuy2sell;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jc.mycommonbase.R;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ListFragment extends BaseBindFragment {
    @BindView(com.selvano.android.R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    @BindView(com.selvano.android.R.id.button_bar)
    android.view.ViewStub buttonBar;
    //分页
    protected int page = 1;
    /**
     * When true, init starts one refresh by itself. A subclass must set it to false before init
     * runs to skip that.
     */
    protected boolean autoRefresh = true;
    protected SwipeRefreshLayout.OnRefreshListener refreshListener;
    private LinearLayoutManager layoutManager;

    @Override
    public int getLayout() {
        return com.selvano.android.R.layout.fg_purchase_supply_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecyclerView();
        // Runs after the layout manager and listeners are in place, so a subclass can replace any
        // of them here.
        setupTitleAndList(mTopTitleView, recyclerView);

        if (autoRefresh){
            // Posting to the refresh view's queue defers the first load until the view is
            // attached, so the spinner can show.
            recyclerView.getSwipeToRefresh().post(() ->{
                triggerRefresh();
            });
        }

    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Kept in a field so that triggerRefresh runs the same path as a user pull.
        refreshListener = this::onPullRefresh;
        recyclerView.setRefreshListener(refreshListener);
        // The 1 is the threshold of remaining items: loadMore is asked for when the list scrolls
        // to within one item of its end.
        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                loadMore();
            }
        }, 1);
    }

    private void triggerRefresh() {
        refreshListener.onRefresh();
    }

    private void onPullRefresh() {
        // The spinner is turned on here as well, because a programmatic refresh does not show it
        // on its own.
        recyclerView.setRefreshing(true);
        loadData();

    }

    protected abstract void setupTitleAndList(SelvaNoTopTitleView titleView, SuperRecyclerView mRecyclerView);

    protected abstract void loadMore();

    protected abstract void loadData();

}
