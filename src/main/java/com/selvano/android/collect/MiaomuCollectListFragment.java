/*
 * Displays collected seedling rows as a paged list with pull-to-refresh, load-more paging, and
 * placeholder views for the login and empty states. init prepares the placeholders, the adapter
 * and CollectPresenter, and registers the fragment on EventBus. reloadData sets page back to 1,
 * clears the rows and calls the presenter, while onLoading repeats that presenter call with page
 * left as it stands. Replies arrive in onMiaomuListLoaded, which appends the rows and then either
 * advances page or ends paging. Login, collect-refresh and "tel" events lead to a reload or to a
 * phone-state receiver, and onDestroy releases both the EventBus registration and that receiver.
 */
package com.selvano.android.collect;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.collect.bean.EnterpriceCollectListResponse;
import com.selvano.android.collect.bean.MiaomuCollectBean;
import com.selvano.android.collect.bean.MiaomuCollectListResponse;
import com.selvano.android.collect.event.RefreshCollectEvent;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.find.treedetail.PhoneStateBroadcastReceiver;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.collectandfollow.ac.CollectAndFollowAc;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiaomuCollectListFragment extends BaseBindFragment implements CollectListInterface, View.OnClickListener, EndlessListview.PullLoadingListViewListener {
    /**
     * Accumulates rows across pages; reloadData empties it, and onMiaomuListLoaded only appends to
     * it.
     */
    private MiaomuCollectAdapter adapter;
    /**
     * Next page to request. reloadData resets it to 1, and a full page from the server advances it
     * by one.
     */
    public int page = 1;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.no_login)
    View noLogin;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.listView)
    PinnedSectionListView lisview;
    /**
     * Created in init; reloadData and onLoading both call it, so neither may run before init.
     */
    private CollectPresenter presenter;

    /**
     * At most one receiver is held at a time: registerPhoneReceiver releases the previous one
     * first, and unregisterPhoneReceiver nulls the field so that a repeated call does nothing.
     */
    private PhoneStateBroadcastReceiver phoneStateReceiver;

    @Override
    public int getLayout() {
        return R.layout.fragment_follow;
    }

    private void loginUser() {
        UserBiz.login(getContext());
    }

    private void openSearch() {
        Intent intent = new Intent(getActivity(), SearchHistoryAndSuggestActivity.class);
        intent.putExtra("isCurrentMiaoMuSearch", true);
        startActivity(intent);
    }

    private void initAdapter() {
        adapter = new MiaomuCollectAdapter(getActivity(), R.layout.miaomu_collect_item, this, null);
        lisview.setAdapter(adapter);
        // The list reports its load-more requests to onLoading on this fragment.
        lisview.setLoadingListener(this);
    }

    private void initPresenter() {
        presenter = new CollectPresenter(this, this);
    }

    private void initViews() {
        TextView tv_login = (TextView) noLogin.findViewById(R.id.tv_login);
        TextView tv_go = (TextView) noData.findViewById(R.id.tv_go);
        TextView textView = noData.findViewById(R.id.tv_tip1);
        textView.setText("搜索您所需的苗木，并关注于此");
        tv_login.setOnClickListener(this);
        tv_go.setOnClickListener(this);
        swipeRefreshLayout.setColorSchemeResources(
                com.netease.nim.uikit.R.color.global_green);
        loading.setBackgroundResource(R.color.transparent);
    }

    /**
     * Runs on each LoginEvent; only the branch that hides the noLogin view also reloads the list.
     */
    private void refreshLoginState() {
        if (UserBiz.isLogin()) {
            noLogin.setVisibility(View.VISIBLE);
        } else {
            noLogin.setVisibility(View.GONE);
            reloadData();
        }
    }

    @Override
    public void init(Bundle onSaveInstanceState) {
        super.init(onSaveInstanceState);
        EventBus.getDefault().register(this);
        // The views and the adapter are set up before the presenter and the refresh listener,
        // because a refresh gesture calls reloadData, which needs both the adapter and the
        // presenter.
        initViews();
        initAdapter();
        initPresenter();
        setRefreshListener();
    }

    public void setRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> refreshList());
    }

    private void refreshList() {
        // The spinner started here is stopped by stopRefreshAnimation when onMiaomuListLoaded
        // receives the reply.
        swipeRefreshLayout.setRefreshing(true);
        lisview.resetLoadMore();
        reloadData();
    }

    private void registerPhoneReceiver(String phoneNumber, String calledName) {
        unregisterPhoneReceiver();
        //监听电话状态
        phoneStateReceiver = new PhoneStateBroadcastReceiver(getContext(), phoneNumber, calledName, "", null, this::unregisterPhoneReceiver);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        filter.addAction("android.intent.action.PHONE_STATE");
        getContext().registerReceiver(phoneStateReceiver, filter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_login) {
            loginUser();
        } else if (id == R.id.tv_go) {
            openSearch();
        }
    }

    @Override
    public void reloadData() {
        // Page and rows are reset before the request goes out, so the reply lands in an empty
        // adapter and is treated as the first page.
        page = 1;
        adapter.clearData();
        loading.setVisibility(View.VISIBLE);
        presenter.loadMiaomuCollectList();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterPhoneReceiver();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        refreshLoginState();
    }

    @Override
    public void onLoading() {
        presenter.loadMiaomuCollectList();
    }

    @Override
    public void onMiaomuListLoaded(MiaomuCollectListResponse response) {
        stopRefreshAnimation();
        // The tab titles with counts belong to CollectAndFollowAc; CollectFragmentCopy hosts this
        // list alone, under a fixed title.
        if (getActivity() instanceof CollectAndFollowAc) {
            ((CollectAndFollowAc) getActivity()).adapter.updateTitles(response.getTotal_cnt(), response.getFollow_total_cnt());
        }
        List<MiaomuCollectBean> listdata = response.getSns_follow_seedling();

        adapter.appendData(listdata);
        lisview.setIsLoading(false);

        // Example, taking HttpStatic.pageSize as N: N rows advance page, so the next onLoading
        // fetches the following page; N-1 rows end paging with setNoMore; 0 rows show noData only
        // while page still equals HttpStatic.startPage, and otherwise also call setNoMore.
        if (listdata.size() > 0) {
            noData.setVisibility(View.GONE);
            if (listdata.size() < HttpStatic.pageSize) {
                lisview.setNoMore();
            } else {
                page++;
            }
        } else {
            if (page == HttpStatic.startPage) {
                noData.setVisibility(View.VISIBLE);
            } else lisview.setNoMore();
        }
    }

    @Override
    public void onEnterpriseListLoaded(EnterpriceCollectListResponse response) {

    }

    /**
     * After a successful cancel the list is reloaded rather than edited in place, on the
     * RefreshCollectEvent the presenter posts (a second reload here would show every row twice).
     */
    public void cancelCollect(String number) {
        CollectPresenter.toggleMiaomuCollectFromFragment(this, number, new CollectInterface() {
            @Override
            public void onSuccess() {
            }
        }, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.clearData();
        reloadData();
    }

    /**
     * This is the only place in this class that hides the loading view; onMiaomuListLoaded leaves
     * it visible.
     */
    public void setLoadingComplete() {
        loading.setVisibility(View.GONE);
    }

    public void stopRefreshAnimation() {
        // The field is null after the view binding's unbind, and this check tolerates that.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void unregisterPhoneReceiver() {
        if (phoneStateReceiver != null) {
            getContext().unregisterReceiver(phoneStateReceiver);
            phoneStateReceiver = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCollectEvent event) {
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        // Only "tel" events are used. The trimmed info is split on single spaces, with the first
        // token taken as the phone number and the second as the called name; for example, " 123
        // Shop " gives "123" and "Shop".
        if ("tel".equals(event.getWhat())) {
            String[] info = event.getInfo().trim().split(" ");
            registerPhoneReceiver(info[0], info[1]);
        }
    }
}
