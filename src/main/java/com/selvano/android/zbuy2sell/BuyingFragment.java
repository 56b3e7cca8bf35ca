/*
 * Shows the current user's in-progress ask-to-buy requests, ten per page, inside the list and
 * refresh views that ListFragment supplies. loadData resets to page 1, and the scroll-more
 * listener increments page before loadMore. UserAskToBuyListPresenter reports back through
 * loadSuccessful or loadFail, which share the page and loadingMore state. EventBus messages remove
 * a single row or trigger a reload. An async event can also flag a prompt dialog that the next
 * onResume fetches and shows.
 */
package com.selvano.android.zbuy2sell;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.postSysDataRequest;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.AaDialog;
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

public class BuyingFragment extends ListFragment implements LoadData<UserAskToBuyListResponse> {

    private BuyingAdapter adapter;
    /**
     * True only while a next-page request is in flight, so loadFail knows whether to roll back the
     * page increment.
     */
    private boolean loadingMore = false;


    @Override
    protected void setupTitleAndList(SelvaNoTopTitleView title, SuperRecyclerView recyclerView) {
        // Registered here and unregistered in onDestroy; without the pair the bus would keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
        title.setVisibility(View.GONE);
        adapter = new BuyingAdapter(getContext(), R.layout.item_ask_to_buy_layout, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        View emptyView = recyclerView.getEmptyView();
        // With no rows, tapping the empty view's noData area opens the publish screen in create
        // mode.
        emptyView.findViewById(R.id.noData).setOnClickListener(this::onAddClick);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    private MyAskToBuyListRequest createRequest() {
        MyAskToBuyListRequest request = new MyAskToBuyListRequest();
        request.setStatus(MyAskToBuyListRequest.BUY_ING);
        // The request reads the page field at call time, so callers must set page before calling
        // createRequest.
        request.setPage(page);
        request.setPage_size(10);
        return request;
    }

    private void onAddClick(View v) {
        PublishAskToBuyActivity.start(getContext(), false);
    }

    @Override
    protected void loadData() {
        page = 1;
        loadingMore = false;
        UserAskToBuyListPresenter.loadAskToBuyList(((BaseActivity) getActivity()), this, createRequest());

    }

    @Override
    protected void loadMore() {
        loadingMore = true;
        UserAskToBuyListPresenter.loadAskToBuyList(((BaseActivity) getActivity()), this, createRequest());
    }

    @Override
    public void loadFail(String message) {
        // Example: page 2 is shown, the more-listener moves page to 3, and that request fails;
        // page drops back to 2 so the next scroll retries page 3.
        if (loadingMore) {
            page--;
        }
        loadingMore = false;
        recyclerView.setRefreshing(false);
    }

    @Override
    public void loadSuccessful(UserAskToBuyListResponse result) {
        loadingMore = false;
        List<UserAskToBuyListResponse.ListEntity> list = adapter.getDatas();
        // Only the first page replaces the rows and pushes the total count to the host, which must
        // be a MyAskToBuyManageActivity for this cast to succeed.
        if (page == 1) {
            list.clear();
            ((MyAskToBuyManageActivity) getActivity()).setBuyingCount(result.getTotal_cnt());
        }

        // The more-listener stays installed only while pages remain. With total_page 3 it is set
        // after pages 1 and 2, and removed with its progress hidden after page 3.
        if (result.getTotal_page() > page) {
            recyclerView.setupMoreListener((overallItemsCount, itemsBefore, maxLastVisiblePosition) -> {
                page++;
                loadMore();
            }, 1);
        } else {
            recyclerView.removeMoreListener();
            recyclerView.hideMoreProgress();
        }
        if (page > 1) {
            for (UserAskToBuyListResponse.ListEntity item : result.getList()) {
                // Later pages skip entries already in the list, using equals, so entries that
                // moved between page requests are not shown twice.
                if (list.contains(item)) {
                    continue;
                }
                list.add(item);
            }
        } else {
            list.addAll(result.getList());
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        if (event.getWhat().equals("atbOff")) {
            // The info must parse as an int. Values of 9999 or more reload the whole list; smaller
            // values are an adapter index to remove with animation, and the host's count is
            // decremented.
            int number = Integer.parseInt(event.getInfo());
            if (number >= 9999) {
                loadData();
            } else {
                adapter.getDatas().remove(number);
                adapter.notifyItemRemoved(number);
                ((MyAskToBuyManageActivity) getActivity()).adjustBuyingCount(false);
            }
        } else if (event.getWhat().equals("atbsuccess") || event.getWhat().equals("atbresuccess")) {
            loadData();
        }
    }

    /**
     * adShowEnabled becomes false once a prompt dialog has been shown; pendingAdDialog is set by
     * an event and consumed by the next onResume.
     */
    private boolean adShowEnabled = true;
    private boolean pendingAdDialog = false;

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventShowADDialog(Events event) {
        if (event.getWhat().equals("showaddialog")) {
            pendingAdDialog = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-requests using the current page, without resetting page or loadingMore.
        UserAskToBuyListPresenter.loadAskToBuyList(((BaseActivity) getActivity()), this, createRequest());

        if (adShowEnabled && pendingAdDialog) {
            // The flag is cleared before the request is sent, so a failed request does not retry
            // on the next resume.
            pendingAdDialog = false;
            ServiceSender.sendWithFragment(this, new postSysDataRequest(getActivity()), new IwjwRespListener<AddUserVersionResp>() {
                @Override
                public void onJsonSuccess(AddUserVersionResp result) {
                    // A dialog is shown only when the response, its prompt_adv and that ad's name
                    // are all non-null.
                    if (result != null && result.getPrompt_adv() != null && result.getPrompt_adv().getAdv_name() != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AaDialog mDailog = new AaDialog(((BaseActivity) getActivity()), result.getPrompt_adv());
                                mDailog.show();
                                adShowEnabled = false;
                            }
                        }, 200);
                    }
                }
            });

        }
    }
}
