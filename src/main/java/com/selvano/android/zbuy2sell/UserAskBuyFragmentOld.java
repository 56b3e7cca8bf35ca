/*
 * Shows a paged list of ask-to-buy entries in one of two modes, chosen by whether the fragment has
 * arguments. With no arguments it lists the user's own entries with status "wait" and offers an
 * add button in the empty view; with arguments it runs a filtered search using the keyword, city,
 * province and number they hold. loadData resets page to 1 and calls loadMore, which builds a
 * request and hands it to UserAskToBuyListPresenter. The presenter answers through loadSuccessful
 * or loadFail, which update the adapter's shared list, page, totalPage and the footer. EventBus
 * events change the item selected in adapter.position and, in own-list mode, the counts on the
 * host MyAskToBuyManageActivity.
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
import com.selvano.android.zbuy2sell.adapter.UserAskBuyAdapterOld;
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

/**
 * Acts as its own LoadData callback, so presenter results arrive in loadSuccessful and loadFail of
 * this instance.
 */
public class UserAskBuyFragmentOld extends ListFragment implements LoadData<UserAskToBuyListResponse> {
    private UserAskBuyAdapterOld adapter;
    private HeaderAndFooterWrapper headerWrapper;

    /**
     * Set only when the host context is a MyAskToBuyManageActivity (see onAttach); otherwise null,
     * and first-page loads then skip the count update.
     */
    private MyAskToBuyManageActivity manageActivity;
    /**
     * Page count from the latest response, 0 until a load succeeds; the footer logic compares it
     * with page to detect the last page.
     */
    private int totalPage = 0;

    @Override
    protected void setupTitleAndList(SelvaNoTopTitleView mcTitleBar, SuperRecyclerView superRecyclerView) {
        mcTitleBar.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy; EventBus throws if the same subscriber
        // registers twice, so this must run once per instance.
        EventBus.getDefault().register(this);

        // The adapter's data list starts empty and is filled in place through getDatas by
        // loadSuccessful and the event handlers.
        adapter = new UserAskBuyAdapterOld(getContext(), R.layout.listitem_user_ask_buy, new ArrayList<>());
        // The RecyclerView observes the wrapper, not the adapter. No header is ever added, so
        // wrapper positions equal adapter.position, which notifyItemRemoved and notifyItemChanged
        // rely on.
        headerWrapper = new HeaderAndFooterWrapper<>(adapter);
        // -1 means no item is selected; the event handlers ignore events while it holds -1 and
        // reset it to -1 after handling one.
        adapter.position = -1;

        superRecyclerView.setAdapter(headerWrapper);
        // No arguments means the user's own list: the empty view shows the attention text and a
        // button relabelled to add seedlings. Search mode hides both.
        if (getArguments() == null) {
            superRecyclerView.getEmptyView().findViewById(R.id.tvAttention).setVisibility(View.VISIBLE);
            Button button = superRecyclerView.getEmptyView().findViewById(R.id.getData);
            button.setText("添加苗木");
            button.setOnClickListener(this::onAddClick);
        } else {
            superRecyclerView.getEmptyView().findViewById(R.id.tvAttention).setVisibility(View.INVISIBLE);
            superRecyclerView.getEmptyView().findViewById(R.id.getData).setVisibility(View.INVISIBLE);
        }

        // Keeps the footer in step with the data, in own-list mode only.
        headerWrapper.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (getArguments() != null) {
                    return;
                }
                // 已加载到最后一页时追加底部入口
                if (headerWrapper.getFootersCount() == 0 && adapter.getItemCount() > 0 && page == totalPage) {
                    View view = View.inflate(getContext(), R.layout.layout_no_more_data, null);
                    view.setVisibility(getArguments() == null ? View.VISIBLE : View.GONE);
                    view.findViewById(R.id.getData).setOnClickListener(this::openAskBuyList);
                    headerWrapper.addFootView(view);
                } else if (adapter.getItemCount() == 0 && headerWrapper.getFootersCount() != 0) {
                    superRecyclerView.postDelayed(() -> showEmptyView(superRecyclerView), 10);
                } else {
                    View view = View.inflate(getContext(), R.layout.layout_no_more_data, null);
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            private void showEmptyView(SuperRecyclerView superRecyclerView) {
                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            // Starts UserAskBuyListActivity and then finishes the host activity, replacing this
            // screen.
            private void openAskBuyList(View v) {
                UserAskBuyListActivity.start(v.getContext());
                getActivity().finish();
            }

        });


    }

    /**
     * Adding needs a company name on the user, otherwise only a toast is shown. With one, the
     * seedling seats are fetched; a remaining count of exactly "0" shows a shortage dialog, any
     * other value opens the warehouse selector.
     */
    private void onAddClick(View v) {
        if (UserBiz.getCompany_name() == null) {
            ToastUtil.show(getContext(), "请先录入公司信息");

        } else {
            NetRequestHelper.getInstance().loadSeedlingSeat(new NetData<SeedlingSeatResponse>() {
                @Override
                public void loadSuccessful(SeedlingSeatResponse seedlingSeatResponse) {
                    if ("0".equals(seedlingSeatResponse.getSeedlingRemainSeat())) {
                        // API 23 and above use the bottom dialog; older versions show the same
                        // message in a plain confirm dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            AnyLayerDia.getInstance().showBottomDialog(mContext, "mm", "苗木可用展位不足",
                                    "您当前的苗木展位一共" + seedlingSeatResponse.getSeedlingSeat() + "个，剩余可用" + seedlingSeatResponse.getSeedlingRemainSeat() + "个\n建议您去升级会员或完成任务获得更多的苗木展位", UserBiz.getVip_levle());
                        } else {
                            DialogManagerCommon.getInstance().showSureDialog("苗仓提示", "您当前的苗木展位一共" + seedlingSeatResponse.getSeedlingSeat() + "个，剩余可用" + seedlingSeatResponse.getSeedlingRemainSeat() + "个\n建议您去升级会员或完成任务获得更多的苗木展位");
                        }
                    } else {
                        // Requires the host context to be a BaseBindActivity, or the cast fails.
                        NetRequestHelper.getInstance().showWarehouseSelector((BaseBindActivity) getContext());
                    }
                }
            });
        }

    }


    /**
     * Advances page before requesting; loadFail steps it back on failure so the next scroll asks
     * for the same page.
     */
    private void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        page++;
        loadMore();

    }

    private static void onNoMoreClick(View v) {

    }

    /**
     * Page size is 10 in both modes. Search mode copies filters from the argument keys keyWord,
     * cityid, provinceId and number; own-list mode sends a UserAskToBuyMyListRequest, returned
     * through the base request type, asking only for status "wait".
     */
    private UserAskToBuyListRequest buildRequest() {
        Bundle args = getArguments();
        if (args != null) {
            UserAskToBuyListRequest request = new UserAskToBuyListRequest();
            request.setPage(page);
            request.setPage_size(10);
            request.setBase_name(args.getString("keyWord"));
            request.setCity_number(args.getString("cityid"));
            request.setProvince_number(args.getString("provinceId"));
            request.setCommon_name_number(args.getString("number"));
            return request;
        } else {
            UserAskToBuyMyListRequest request = new UserAskToBuyMyListRequest();
            request.setStatus("wait");
            request.setPage(page);
            request.setPage_size(10);
            return request;
        }
    }

    /**
     * Requires the list view to be set up already, since recyclerView is used directly.
     */
    public void disableSwipeRefresh() {
        recyclerView.getSwipeToRefresh().setEnabled(false);
    }

    @Override
    public void loadSuccessful(UserAskToBuyListResponse userAskToBuyListResponse) {
        showContentView();

        // Page 1 clears the list and pushes the wait and complete totals to the host; later pages
        // append to what is shown.
        List<UserAskToBuyListResponse.ListEntity> list = adapter.getDatas();
        totalPage = userAskToBuyListResponse.getTotal_page();
        if (page == 1) {
            list.clear();
            if (manageActivity != null) {
                manageActivity.setBuyingCount(userAskToBuyListResponse.getTotal_wait_cnt());
                manageActivity.setOverCount(userAskToBuyListResponse.getTotal_complete_cnt());
            }
        }

        boolean isLastPage = false;
        // The more-listener stays only while total_page exceeds page: with 3 pages, page 2 keeps
        // it, page 3 removes it and marks the last page.
        if (userAskToBuyListResponse.getTotal_page() > page) {
            recyclerView.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> onLoadMore(overallItemsCount, itemsBeforeMore, maxLastVisiblePosition), 1);
        } else {
            recyclerView.removeMoreListener();
            recyclerView.hideMoreProgress();
            isLastPage = true;
        }
        list.addAll(userAskToBuyListResponse.getList());
        adapter.notifyDataSetChanged();
        // The wrapper is notified as well because the RecyclerView observes it, and its onChanged
        // updates the footer.
        headerWrapper.notifyDataSetChanged();

        // Search mode only: a non-clickable "no more results" footer is added once, on the last
        // page, and only when more than 3 items are shown.
        if (isLastPage && getArguments() != null && headerWrapper.getFootersCount() < 1 && adapter.getItemCount() > 3) {
            View footerView = View.inflate(getContext(), R.layout.layout_no_more_data, null);
            footerView.setVisibility(View.VISIBLE);
            footerView.setClickable(false);
            Button view = footerView.findViewById(R.id.getData);
            view.setText("没有更多结果了");
            view.setClickable(false);
            view.setLinksClickable(false);
            view.setOnClickListener(UserAskBuyFragmentOld::onNoMoreClick);
            headerWrapper.addFootView(footerView);

        }

        // A total count of 0 swaps in the reload layout as the no-data view.
        if (userAskToBuyListResponse.getTotal_cnt() == 0) {
            showNoDataView(View.inflate(getContext(), R.layout.reload_data_layout, null));
        }
    }

    @Override
    protected void loadMore() {
        Bundle arguments = getArguments();
        // 关键字为 "**" 时不发起请求
        if (arguments == null || !"**".equals(arguments.getString("keyWord"))) {
            // Results come back to loadSuccessful or loadFail on this fragment; own-list mode
            // always requests.
            UserAskToBuyListPresenter.loadAskToBuyList((BaseActivity) getActivity(), this, buildRequest());
        }
    }

    @Override
    public void loadFail(String s) {
        // A failed later page is asked for again on the next scroll.
        if (page > 1) {
            page--;
        }
        // Stops the refresh indicator so a later pull can start a new load.
        ToastUtil.show(getActivity(), s);
        recyclerView.setRefreshing(false);
    }

    @Override
    protected void loadData() {
        LogUtil.log("ST>>>requestRefrshData", "调用");
        // Resetting page to 1 makes loadSuccessful replace the list and refresh the host counts.
        page = 1;
        loadMore();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyAskToBuyManageActivity) {
            this.manageActivity = (MyAskToBuyManageActivity) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setupTitleAndList.
        EventBus.getDefault().unregister(this);
        DialogManagerCommon.getInstance().clearDialogs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events bean) {
        // Handles quote actions on the selected row. Own-list mode removes the row and moves
        // counts on the host; search mode rewrites the row's quote_info status in place.
        // "showaddialog" is ignored.
        if (bean.getWhat().equals("showaddialog")) {
            return;
        }
        // 没有选中的条目时不处理
        if (adapter.position == -1) {
            return;
        }
        // Looked up before the event name is checked, so the selected index must still be within
        // the list.
        UserAskToBuyListResponse.ListEntity.QuoteInfoEntity quote_info = adapter.getDatas().get(adapter.position).getQuote_info();
        if (bean.getWhat().equals("not_fit")) {
            if (adapter.position != -1) {
                // Own-list mode uses manageActivity, so the host must be a
                // MyAskToBuyManageActivity here.
                if (getArguments() == null) {
                    adapter.getDatas().remove(adapter.position);
                    headerWrapper.notifyItemRemoved(adapter.position);
                    manageActivity.adjustBuyingCount(false);
                } else {
                    quote_info.setStatus("notSuitableFromQuoter");
                    headerWrapper.notifyItemChanged(adapter.position);
                }
                adapter.position = -1;
            }
        }
        // Own-list mode: row removed, buying count down, over count up, tab 1 selected. Search
        // mode: status "complete" and the id parsed from info, which must be an integer string or
        // parseInt throws.
        if (bean.getWhat().equals("postpricesuccess")) {
            if (adapter.position != -1) {
                if (getArguments() == null) {
                    adapter.getDatas().remove(adapter.position);
                    headerWrapper.notifyItemRemoved(adapter.position);
                    manageActivity.adjustBuyingCount(false);
                    manageActivity.adjustOverCount(true);
                    manageActivity.mStTab.setCurrentTab(1, false);
                } else {
                    quote_info.setStatus("complete");
                    quote_info.setId(Integer.parseInt(bean.getInfo()));
                    headerWrapper.notifyItemChanged(adapter.position);
                }
                adapter.position = -1;
            }
        }
        // Reverse of postpricesuccess: one count moves from over back to buying and tab 0 is
        // selected, or in search mode the status returns to "wait".
        if (bean.getWhat().equals("postpricedelsuccess")) {
            if (adapter.position != -1) {
                if (getArguments() == null) {
                    adapter.getDatas().remove(adapter.position);
                    headerWrapper.notifyItemRemoved(adapter.position);
                    ((MyAskToBuyManageActivity) getActivity()).adjustOverCount(false);
                    ((MyAskToBuyManageActivity) getActivity()).adjustBuyingCount(true);
                    ((MyAskToBuyManageActivity) getActivity()).mStTab.setCurrentTab(0, false);
                } else {
                    quote_info.setStatus("wait");
                    quote_info.setId(Integer.parseInt(bean.getInfo()));
                    headerWrapper.notifyItemChanged(adapter.position);
                }
                adapter.position = -1;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent loginEvent) {
        // A login event reloads from page 1.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventPostPrice(Events evt) {
        if (!evt.getWhat().equals("POST_PRICE_SUCCEED")) {
            return;
        }
        int pos = Integer.parseInt(evt.getInfo());
        // Sticky delivery can happen inside register, which runs before the adapter is created,
        // hence the null check; out-of-range indexes are ignored too.
        if (adapter == null || pos < 0 || pos >= adapter.getDatas().size()) return;
        LogUtil.log("ST--->搜索已经报价改动0", "回调" + pos);
        adapter.getDatas().get(pos).setQuote_count(adapter.getDatas().get(pos).getQuote_count() + 1);
        adapter.getDatas().get(pos).setStatus("complete");
        LogUtil.log("ST--->搜索已经报价人数", "回调" + adapter.getDatas().get(pos).getQuote_count());

        // Only the inner adapter is notified here, not the wrapper.
        UIThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the host activity's class name on each resume.
        LogUtil.log("ST>>>onResume", getActivity().getClass().getName());
    }

}
