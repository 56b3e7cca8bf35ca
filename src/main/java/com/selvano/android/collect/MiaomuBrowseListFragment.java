/*
 * Displays a paged list of user_visit entries from MiaomuBrowseListResponse in a
 * PinnedSectionListView with pull-to-refresh. init wires the views, adapter and a BrowsePresenter,
 * and the presenter's replies come back through showBrowseList and setLoadingComplete. Each reload
 * resets page to 1 and clears the adapter, while scrolling to the end asks the presenter for the
 * next page without clearing. LoginEvent and RefreshCollectEvent arriving over EventBus trigger a
 * state check or a reload, and the guards below allow for the bound view fields being null after
 * unbinding.
 */
package com.selvano.android.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.collect.bean.MiaomuBrowseListResponse;
import com.selvano.android.collect.event.RefreshCollectEvent;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.util.TrackUtil;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiaomuBrowseListFragment extends BaseBindFragment implements View.OnClickListener, EndlessListview.PullLoadingListViewListener {

    @BindView(R.id.loading)
    View loading;

    @BindView(R.id.noLogin)
    View noLogin;

    @BindView(R.id.noData)
    View noData;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.lisview)
    PinnedSectionListView lisview;

    private MiaomuBrowseAdapter adapter;

    private BrowsePresenter presenter;

    /**
     * Next page to request. reloadData resets it to 1, and it advances only when a reply fills a
     * whole page, so a short or empty reply leaves it where it is.
     */
    public int page = 1;

    private void login() {
        UserBiz.login(getContext());
    }

    private void openSearch() {
        Map<String, String> params = new HashMap<>();
        params.put("title", "反馈");
        TrackUtil.onEvent(getContext(), "mc_personal_function", "个人中心功能点击", params);
        Intent intent = new Intent(getActivity(), SearchHistoryAndSuggestActivity.class);
        intent.putExtra("isCurrentMiaoMuSearch", true);
        startActivity(intent);
    }

    private void initPresenter() {
        presenter = new BrowsePresenter(this);
        // Runs only after presenter is assigned, and init calls initAdapter first, because this
        // may reach reloadData, which uses both adapter and presenter.
        refreshLoginState();
    }

    private void initAdapter() {
        adapter = new MiaomuBrowseAdapter(getActivity(), R.layout.item_browse_miaomu, this, null);
        lisview.setAdapter(adapter);
        lisview.setLoadingListener(this);
    }

    private void initViews() {
        // These buttons live inside the noLogin and noData containers, so they are looked up there
        // rather than bound directly, and their clicks reach onClick, which dispatches by id.
        TextView notLoginLoginBtn = (TextView) noLogin.findViewById(R.id.loginBtn);
        TextView notDataOpenSearch = (TextView) noData.findViewById(R.id.openSearch);
        TextView addSched1Tv = (TextView) noData.findViewById(R.id.add_shed1_tv);
        addSched1Tv.setText("搜索您所需的苗木，并关注于此");

        notLoginLoginBtn.setOnClickListener(this);
        notDataOpenSearch.setOnClickListener(this);

        swipeRefreshLayout.setColorSchemeResources(com.netease.nim.uikit.R.color.global_green);
        loading.setBackgroundResource(R.color.transparent);
    }

    private void refreshLoginState() {
        // The view fields are null once unbound, so a login event arriving after that is ignored.
        if (noLogin == null) {
            return;
        }
        // Only the branch that hides noLogin starts a load; the other branch leaves the list as it
        // is.
        if (UserBiz.isLogin()) {
            noLogin.setVisibility(View.VISIBLE);
        } else {
            noLogin.setVisibility(View.GONE);
            reloadData();
        }
    }

    private void onRefresh() {
        // Pull-to-refresh shows the spinner and resets the list's load-more state before reloading
        // from page 1; showBrowseList turns the spinner off again.
        swipeRefreshLayout.setRefreshing(true);
        lisview.resetLoadMore();
        reloadData();
    }

    @Override
    public void init(Bundle state) {
        super.init(state);
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers receive
        // events between init and destruction.
        EventBus.getDefault().register(this);
        initViews();
        initAdapter();
        initPresenter();
        setRefreshListener();
    }

    public void setRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginBtn:
                login();
                break;
            case R.id.openSearch:
                openSearch();
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent loginEvent) {
        refreshLoginState();
    }

    @Override
    public void onLoading() {
        // EndlessListview calls this when the user reaches the end of the list; nothing is
        // cleared, and showBrowseList appends the reply.
        presenter.loadBrowseList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_collect;
    }

    public void showBrowseList(MiaomuBrowseListResponse response) {
        // Runs before the null check because stopRefreshing guards swipeRefreshLayout itself.
        stopRefreshing();
        if (lisview == null) {
            return;
        }
        List<MiaomuBrowseListResponse.UserVisitEntity> list = response.getUser_visit();
        adapter.appendEntities(list);
        lisview.setIsLoading(false);
        // A full reply of pageSize items moves page from 1 to 2 for the next onLoading; a shorter
        // non-empty reply is the last page, so the list stops asking for more.
        if (list.size() > 0) {
            if (list.size() < HttpStatic.pageSize) {
                lisview.setNoMore();
            } else {
                page += 1;
            }
        } else {//没有数据
            // An empty reply on the first page means there is nothing to show, so the noData view
            // appears; on a later page it only means the previous page ended the data.
            if (page == HttpStatic.startPage) {
                noData.setVisibility(View.VISIBLE);
            } else {//没有更多数据
                lisview.setNoMore();
            }
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // page is reset and the adapter cleared before the request, so the first page's rows
        // replace the old ones instead of following them.
        page = 1;
        adapter.clearAll();
        loading.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        presenter.loadBrowseList();
    }

    public void stopRefreshing(){
        if (swipeRefreshLayout!=null) {
            swipeRefreshLayout.setRefreshing(false);
        }

    }


    public void setLoadingComplete() {
        // Hides the overlay that reloadData shows; guarded because a reply may arrive after the
        // views are unbound.
        if (loading == null) {
            return;
        }
        loading.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCollectEvent event) {
        // Ignored once the views are unbound, since reloadData touches the bound views.
        if (loading == null) {
            return;
        }
        reloadData();
    }
}
