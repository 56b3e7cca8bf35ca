/*
 * Lists ask-to-buy posts page by page, in one of two modes chosen by whether the fragment has
 * arguments. Without arguments it loads the user's own waiting posts, offers adding seedlings when
 * empty, and pushes counts to a hosting MyAskToBuyManageActivity. With arguments it searches by
 * keyword, city, province and number. loadData() resets page to 1, loadMore() sends a request for
 * the current page, and loadSuccessful() replaces or appends rows and decides whether more pages
 * follow. EventBus events then update, remove or restyle the row at adapter.position after a quote
 * is posted, deleted or marked unsuitable.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.utils.thread.UIThreadUtil;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.adapter.UserAskBuyAdapter;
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

public class UserAskBuyFragment extends ListFragment implements LoadData<UserAskToBuyListResponse> {
    private UserAskBuyAdapter adapter;

    /**
     * Total page count from the last response. The data observer compares page against it to tell
     * when the last page is showing.
     */
    private int totalPage = 0;
    private HeaderAndFooterWrapper headerWrapper;
    /**
     * Set only in onAttach when the host is a MyAskToBuyManageActivity, and null otherwise.
     */
    private MyAskToBuyManageActivity manageActivity;


    @Override
    public void loadSuccessful(UserAskToBuyListResponse response) {
        showContentView();
        List<UserAskToBuyListResponse.ListEntity> datas = adapter.getDatas();
        totalPage = response.getTotal_page();
        boolean isLastPage = false;
        // Page 1 is a refresh: old rows are dropped and the waiting and complete counts go to the
        // host before the new rows are appended.
        if (page == 1) {
            datas.clear();
            if (manageActivity != null) {
                manageActivity.setBuyingCount(response.getTotal_wait_cnt());
                manageActivity.setOverCount(response.getTotal_complete_cnt());
            }
        }

        // For example, with total_page 3, page 1 keeps the more-listener and page 3 removes it and
        // marks the last page.
        if (response.getTotal_page() > page) {
            recyclerView.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> onLoadMore(overallItemsCount, itemsBeforeMore, maxLastVisiblePosition), 1);
            isLastPage = false;
        } else {
            recyclerView.removeMoreListener();
            recyclerView.hideMoreProgress();
            isLastPage = true;
        }
        datas.addAll(response.getList());
        adapter.notifyDataSetChanged();
        // The list shows headerWrapper, not the adapter itself, so the wrapper must be notified
        // too.
        headerWrapper.notifyDataSetChanged();

        // Search mode only: a single "no more results" footer is added on the last page once more
        // than three rows exist. The footer and its button do nothing when tapped.
        if (isLastPage && getArguments() != null) {
            if ((headerWrapper.getFootersCount() < 1) && adapter.getItemCount() > 3) {
                View footerView = View.inflate(getContext(), R.layout.recycler_view_no_more, null);
                footerView.setVisibility(View.VISIBLE);
                footerView.setClickable(false);
                Button txt = (Button) footerView.findViewById(R.id.btn_sign_in);
                txt.setText("没有更多结果了");
                txt.setClickable(false);
                txt.setLinksClickable(false);
                txt.setOnClickListener(v -> {
                });
                headerWrapper.addFootView(footerView);
            }
        }
        // A total count of 0 swaps the list for the empty seedling search view.
        if (response.getTotal_cnt() == 0) {
            View emptyView = View.inflate(getContext(), R.layout.empty_seedlingsearch_view, null);
            showNoDataView(emptyView);
        }


    }

    @Override
    protected void setupTitleAndList(SelvaNoTopTitleView topTitleView, SuperRecyclerView recyclerView) {
        topTitleView.setVisibility(View.GONE);
        adapter = new UserAskBuyAdapter(getContext(), R.layout.layout_buying_item, new ArrayList<>());
        // This is paired with unregister in onDestroy. Registering the same subscriber twice makes
        // EventBus throw, so this setup must run once per instance.
        EventBus.getDefault().register(this);
        headerWrapper = new HeaderAndFooterWrapper<>(adapter);
        // A value of -1 means no row is selected. The event handlers check it before touching
        // data.
        adapter.position = -1;
        recyclerView.setAdapter(headerWrapper);
        // Own-list mode turns the empty view into an add-seedling prompt, while search mode hides
        // its title and button.
        if (getArguments() == null) {
            recyclerView.getEmptyView().findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            ((Button) recyclerView.getEmptyView().findViewById(R.id.btn_sign_in)).setText("添加苗木");
            ((Button) recyclerView.getEmptyView().findViewById(R.id.btn_sign_in)).setOnClickListener(v -> onAddSeedlingClick(v));

        } else {
            recyclerView.getEmptyView().findViewById(R.id.tv_title).setVisibility(View.INVISIBLE);
            recyclerView.getEmptyView().findViewById(R.id.btn_sign_in).setVisibility(View.INVISIBLE);

        }
        headerWrapper.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                // The observer only manages footers and the empty view in own-list mode.
                if (getArguments() != null) {

                    return;
                }
                // Once the last page is shown with at least one row, a single footer is added. Its
                // button opens the search list and closes this activity.
                if (headerWrapper.getFootersCount() == 0 && adapter.getItemCount() > 0) {

                    if (page == totalPage) {
                        View footerView = View.inflate(getContext(), R.layout.recycler_view_no_more, null);
                        footerView.setVisibility(getArguments() == null ? View.VISIBLE : View.GONE);
                        footerView.findViewById(R.id.btn_sign_in).setOnClickListener(this::openSearchList);
                        headerWrapper.addFootView(footerView);
                        return;
                    }
                }

                // When every row has been removed but a footer remains, the empty view is shown
                // after a 10 ms delay. This happens, for example, after an event removes the last
                // row.
                if (adapter.getItemCount() == 0 && headerWrapper.getFootersCount() != 0) {
                    recyclerView.postDelayed(() -> showEmptyView(recyclerView), 10);
                } else {
                    View.inflate(getContext(), R.layout.recycler_view_no_more, null).setVisibility(View.GONE);

                }

            }


            private void openSearchList(View v) {
                UserAskBuyListActivity.start(v.getContext());
                getActivity().finish();
            }


            private static void showEmptyView(SuperRecyclerView recyclerView) {
                recyclerView.getEmptyView().setVisibility(View.VISIBLE);


            }

            // Row removals made by the event handlers rerun the same footer and empty-view checks.
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                this.onChanged();
            }
        });
    }


    /**
     * The user needs a company name first. The server's seat count then decides: a remaining count
     * of "0" shows a shortage dialog (a bottom dialog on API 23 and up, a plain dialog below),
     * otherwise the warehouse selector opens.
     */
    private void onAddSeedlingClick(View v) {
        if (UserBiz.getCompany_name() == null) {
            ToastUtil.show(getContext(), "请先录入公司信息");
            return;
        }


        NetRequestHelper.getInstance().loadSeedlingSeat(new NetData<SeedlingSeatResponse>() {
            @Override
            public void loadSuccessful(SeedlingSeatResponse response) {
                if ("0".equals(response.getSeedlingRemainSeat())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AnyLayerDia.getInstance().showBottomDialog(UserAskBuyFragment.this.mContext, "mm", "苗木可用展位不足", "您当前的苗木展位一共" + response.getSeedlingSeat() + "个，剩余可用" + response.getSeedlingRemainSeat() + "个\n建议您去升级会员或完成任务获得更多的苗木展位", UserBiz.getVip_levle());

                    } else {
                        DialogManagerCommon.getInstance().showSureDialog("苗仓提示", "您当前的苗木展位一共" + response.getSeedlingSeat() + "个，剩余可用" + response.getSeedlingRemainSeat() + "个\n建议您去升级会员或完成任务获得更多的苗木展位");

                    }
                } else {
                    NetRequestHelper.getInstance().showWarehouseSelector((BaseBindActivity) getContext());
                }
            }
        });

    }


    @Override
    protected void loadMore() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A keyword of "**" stops search mode from loading anything.
            if ("**".equals(arguments.getString("keyWord"))) {
                return;
            }
        }
        // The host activity must be a BaseActivity. Results come back through loadSuccessful or
        // loadFail.
        UserAskToBuyListPresenter.loadAskToBuyList((BaseActivity) getActivity(), this, buildRequest());

    }

    /**
     * Page size is fixed at 10. Search mode fills its filters from the arguments, and own-list
     * mode uses the subclass request limited to status "wait".
     */
    private UserAskToBuyListRequest buildRequest() {

        Bundle arguments = getArguments();
        UserAskToBuyListRequest request;
        if (arguments != null) {
            request = new UserAskToBuyListRequest();
            request.setPage(page);
            request.setPage_size(10);
            request.setBase_name(arguments.getString("keyWord"));
            request.setCity_number(arguments.getString("cityid"));
            request.setProvince_number(arguments.getString("provinceId"));
            request.setCommon_name_number(arguments.getString("number"));
        } else {
            UserAskToBuyMyListRequest myListRequest = new UserAskToBuyMyListRequest();
            myListRequest.setStatus("wait");
            request = myListRequest;
            request.setPage(page);
            request.setPage_size(10);
        }

        return request;
    }

    @Override
    public void loadFail(String info) {
        // A failed later page is asked for again on the next scroll.
        if (page > 1) {
            // onLoadMore raised page before the request, so this undoes it. A failed page 3 leaves
            // page at 2, while a failed page 1 stays at 1.
            page--;
        }
        ToastUtil.show(getActivity(), info);
        recyclerView.setRefreshing(false);
    }


    @Override
    protected void loadData() {
        LogUtil.log("ST>>>" + "requestRefrshData", "调用");
        // Resetting first makes buildRequest ask for page 1 and makes loadSuccessful clear the old
        // rows.
        page = 1;
        loadMore();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyAskToBuyManageActivity) {
            manageActivity = ((MyAskToBuyManageActivity) context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        DialogManagerCommon.getInstance().clearDialogs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {

        // "showaddialog" events are not meant for this list.
        if (event.getWhat().equals("showaddialog")) {
            return;
        }

        // no item is selected while position is -1
        UserAskToBuyListResponse.ListEntity.QuoteInfoEntity bean = adapter.position != -1
                ? adapter.getDatas().get(adapter.position).getQuote_info()
                : null;
        // Own-list mode removes the row and lowers the buying count. Search mode only marks the
        // quote as unsuitable. position returns to -1 so a repeated event does nothing.
        if (event.getWhat().equals("not_fit") && adapter.position != -1) {
            if (getArguments() == null) {
                adapter.getDatas().remove(adapter.position);
                headerWrapper.notifyItemRemoved(adapter.position);
                manageActivity.adjustBuyingCount(false);

            } else {
                bean.setStatus("notSuitableFromQuoter");
                headerWrapper.notifyItemChanged(adapter.position);
            }
            adapter.position = -1;
        }


        // Own-list mode moves one post from buying to over and switches to tab 1. Search mode
        // marks the quote complete and takes its id from the event info, which must parse as an
        // int.
        if (event.getWhat().equals("postpricesuccess") && adapter.position != -1) {
            if (getArguments() == null) {
                adapter.getDatas().remove(adapter.position);
                headerWrapper.notifyItemRemoved(adapter.position);
                manageActivity.adjustBuyingCount(false);
                manageActivity.adjustOverCount(true);
                manageActivity.mStTab.setCurrentTab(1, false);
            } else {
                bean.setStatus("complete");
                bean.setId(Integer.parseInt(event.getInfo()));

                headerWrapper.notifyItemChanged(adapter.position);
            }

            adapter.position = -1;


        }

        // This reverses the post-price case: one post moves from over back to buying, tab 0 is
        // shown, and in search mode the quote returns to "wait" with the id from the event info.
        if (event.getWhat().equals("postpricedelsuccess") && adapter.position != -1) {
            if (getArguments() == null) {
                adapter.getDatas().remove(adapter.position);
                headerWrapper.notifyItemRemoved(adapter.position);
                ((MyAskToBuyManageActivity) getActivity()).adjustOverCount(false);
                ((MyAskToBuyManageActivity) getActivity()).adjustBuyingCount(true);
                ((MyAskToBuyManageActivity) getActivity()).mStTab.setCurrentTab(0, false);

            } else {
                bean.setStatus("wait");
                bean.setId(Integer.parseInt(event.getInfo()));
                headerWrapper.notifyItemChanged(adapter.position);
            }
            adapter.position = -1;
        }
    }

    /**
     * Sticky delivery lets a result posted before this fragment registered still arrive. Removing
     * it at once stops it from being delivered again to later registrations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventPostPrice(Events event) {
        if (event.getWhat().equals("POST_PRICE_SUCCEED")) {

            EventBus.getDefault().removeStickyEvent(event);
            // The info string carries a direct index into the adapter data, and an out-of-range
            // index is ignored.
            int position = Integer.parseInt(event.getInfo());
            if (position < 0 || position >= adapter.getDatas().size()) {
                return;
            }
            LogUtil.log("ST--->搜索已经报价改动0", "回调" + position);
            // A successful post adds one to the row's quote count and marks it complete.
            adapter.getDatas().get(position).setQuote_count(adapter.getDatas().get(position).getQuote_count() + 1);
            adapter.getDatas().get(position).setStatus("complete");
            LogUtil.log("ST--->搜索已经报价人数", "回调" + adapter.getDatas().get(position).getQuote_count());

            UIThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });


        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // A login reloads the list from page 1.
        loadData();
    }

    /**
     * The scroll arguments are unused. The next page is requested, and loadFail rolls page back if
     * that request fails.
     */
    private void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        page++;
        loadMore();

    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("ST>>>onResume", getActivity().getClass().getName());
    }
}
