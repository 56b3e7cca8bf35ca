/*
 * Shows the followed-companies list with pull-to-refresh, and with separate loading, not-logged-in
 * and empty-state views. init registers on EventBus and then wires views, adapter, presenter and
 * refresh listener in that order. onResume and LoginEvent go through updateLoginState, while
 * RefreshCollectEvent, pull-to-refresh and a successful unfollow call reloadData. reloadData shows
 * the loading view and asks CollectPresenter for the company list, and results arrive in
 * onEnterpriseListLoaded. stopRefresh and setLoadingComplete are public so other code can end the
 * spinner and hide the loading view.
 */
package com.selvano.android.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.collect.bean.EnterpriceCollectListResponse;
import com.selvano.android.collect.bean.MiaomuCollectListResponse;
import com.selvano.android.collect.event.RefreshCollectEvent;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriceCollectListFragment extends BaseBindFragment implements CollectListInterface, View.OnClickListener {
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.noLogin)
    View noLogin;
    @BindView(R.id.noData)
    View noData;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lisview)
    ListView lisview;

    private EnterpriceCollectAdapter adapter;
    /**
     * Created in init. reloadData calls it without a null check, so no reload may run before init.
     */
    private CollectPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.fragment_collect_enterprice;
    }

    private void login() {
        UserBiz.login(getContext());
    }

    private void openSearch() {
        Intent intent = new Intent(getActivity(), SearchHistoryAndSuggestActivity.class);
        intent.putExtra("isCurrentMiaoMuSearch", false);
        startActivity(intent);
    }

    private void initAdapter() {
        // Starts empty, and rows arrive later through adapter.refresh in onEnterpriseListLoaded.
        // Passing this fragment lets row long presses reach cancelCollect.
        adapter = new EnterpriceCollectAdapter(getActivity(), new ArrayList<>(),this);
        lisview.setAdapter(adapter);
    }

    private void initPresenter() {
        // The fragment fills both constructor roles of CollectPresenter.
        presenter = new CollectPresenter(this, this);
    }

    private void initViews() {
        TextView loginText = (TextView) noLogin.findViewById(R.id.loginText);
        TextView searchText = (TextView) noData.findViewById(R.id.searchText);
        TextView tipText = (TextView) noData.findViewById(R.id.tip);
        tipText.setText("搜索您所需的企业，并关注于此");

        loginText.setOnClickListener(this);
        searchText.setOnClickListener(this);

        swipeRefreshLayout.setColorSchemeResources(com.netease.nim.uikit.R.color.global_green);

        loading.setBackgroundResource(R.color.transparent);
    }

    private void updateLoginState() {
        if (UserBiz.isLogin()) {
            noLogin.setVisibility(View.VISIBLE);
        } else {
            noLogin.setVisibility(View.GONE);
            reloadData();
        }
    }

    private void startRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        reloadData();
    }

    @Override
    public void onMiaomuListLoaded(MiaomuCollectListResponse response) {

    }

    /**
     * Passes true as the last flag. On success it reloads the whole list from the presenter rather
     * than removing the row from the adapter locally.
     */
    public void cancelCollect(String companyNumber) {
        CollectPresenter.toggleEnterpriseCollectFromFragment(this, companyNumber, new CollectInterface() {
            @Override
            public void onSuccess() {
                reloadData();
            }
        }, true);
    }

    @Override
    public void onEnterpriseListLoaded(EnterpriceCollectListResponse response) {
        // For a null or empty datas list the empty view is shown and the adapter is not refreshed.
        // Otherwise the empty view is hidden and the adapter gets the new data.
        if (response.getDatas() == null || response.getDatas().size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
            adapter.refresh(response.getDatas());
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Registration comes first so that both @Subscribe handlers work once the fragment is set
        // up. onDestroy undoes it.
        EventBus.getDefault().register(this);

        initViews();
        initAdapter();
        initPresenter();
        initRefreshListener();
    }

    public void initRefreshListener(){
        // A pull shows the spinner and reloads. stopRefresh is the matching call that hides the
        // spinner again.
        swipeRefreshLayout.setOnRefreshListener(() -> startRefresh());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.loginText) {
            login();
        } else if (id == R.id.searchText) {
            openSearch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering matches the register in init. Without it EventBus would keep a reference
        // to this fragment and keep delivering events to it.
        adapter = null;

        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        updateLoginState();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginState();
    }

    @Override
    public void reloadData() {
        // super.reloadData runs first. The loading view is then shown before the request starts.
        super.reloadData();

        loading.setVisibility(View.VISIBLE);

        presenter.loadEnterpriseCollectList();
    }

    public void stopRefresh() {
        // The null check covers calls that arrive after unbind has set the bound fields to null.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setLoadingComplete() {
        loading.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCollectEvent event) {
        reloadData();
    }
}
