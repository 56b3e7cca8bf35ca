/*
 * The screen is opened through start, and setupViews titles it and installs an adapter over an
 * empty list. The base class's automatic refresh reaches reloadFirstPage, which requests page 1
 * from MessageListPresenter with this activity as the callback. The presenter then answers through
 * loadSuccessful or loadFail, and those two methods keep the page counter and the end-of-list
 * listener in step with the server's total page count.
 */
package com.selvano.android.zfriendsycircle.activity;

import com.selvano.android.R;
import android.content.Context;
import android.content.Intent;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zfriendsycircle.adapter.MessageListAdapter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.mvp.presenter.MessageListPresenter;
import com.selvano.android.zfriendsycircle.mvp.response.MessageListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list loaded page by page. Each successful response is appended to the adapter's list; page 1 replaces it.
 */
public class MessageListActivity extends ListActivity implements LoadData<MessageListResponse> {

    private MessageListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadSuccessful(MessageListResponse response) {
        // The adapter's own backing list, changed in place below and then announced with
        // notifyDataSetChanged.
        List myList = adapter.getDatas();

        // For example, with total_page 3 the listener stays while page is 1 or 2; at page 3 it is
        // removed and the footer spinner hidden, so scrolling stops asking.
        if (response.getTotal_page() > page) {
            recyclerView.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                    // The page is advanced before the request so it asks for the next page;
                    // loadFail moves it back if that request fails.
                    page += 1;
                    loadMoreData();
                }
            }, 1);
        } else {
            recyclerView.removeMoreListener();
            recyclerView.hideMoreProgress();
        }

        // Page 1 replaces the current items; later pages are appended.
        if (page == 1) {
            myList.clear();
        }
        myList.addAll(response.getList());
        adapter.notifyDataSetChanged();

    }

    @Override
    public void loadFail(String message) {
        // The spinner is stopped and a failed later page is asked for again on the next scroll.
        if (page > 1) {
            page -= 1;
        }
        recyclerView.setRefreshing(false);
    }

    @Override
    protected void loadMoreData() {
        // Requests whatever page currently holds; the listener installed in loadSuccessful
        // advances it first.
        MessageListPresenter.loadMessageList(this, this, page);
    }

    @Override
    protected void setupViews(SelvaNoTopTitleView topTitleView, SuperRecyclerView recyclerView) {
        topTitleView.setTitleText("消息");

        adapter = new MessageListAdapter(this, R.layout.circle_item_message_list, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void reloadFirstPage() {
        // A swipe or the automatic refresh always restarts from page 1, which makes loadSuccessful
        // clear the old items.
        page = 1;
        MessageListPresenter.loadMessageList(this, this, page);
    }
}
