/*
 * Screen with a pull-to-refresh list whose content comes from MiaoXunInfoPresenter. init first may
 * reroute a launch from a URI scheme, then creates the adapter and presenter, asks for data and
 * wires the list and the refresh listener. setData hands a list to the adapter. A pull to refresh
 * asks for data again after a one-second delay.
 */
package com.selvano.android.session;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.LogUtil;
import com.selvano.android.MainActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.session.adapter.RlMiaoXunAdapter;
import com.selvano.android.session.presenter.MiaoXunInfoPresenter;
import com.selvano.android.util.DateUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.R;
import java.util.List;

public class MiaoXunActivity extends BaseBindActivity implements SwipeRefreshLayout.OnRefreshListener {

    RlMiaoXunAdapter adapter;
    @BindView(R.id.rlv_miao_xun)
    RecyclerView rlvMiaoXun;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    MiaoXunInfoPresenter infoPresenter;
    /**
     * Starts true; setData clears it once a list of more than one item arrives, and nothing here
     * sets it back.
     */
    private boolean isSingleItem=true;

    /**
     * Runs only when the activity was opened from a URI that has a scheme while no user is logged
     * in. If MainActivity is not running, it builds the declared parent stack under a fresh copy
     * of this screen, so Back leads into the app instead of out of it. Otherwise it relaunches a
     * copy of the intent, without its data, in a new task. Any exception is logged and closes this screen.
     */
    private void initScheme() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // All of these must hold, so a logged-in user or a URI without a scheme skips the
        // rerouting entirely.
        if (null != intent.getData() && null != intent.getData().getScheme() && !UserBiz.isLogin() && null != uri) {
            try {
                if (!UiUtil.isActivityLaunched(this, MainActivity.class)) {
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                    stackBuilder.addParentStack(intent.getComponent());
                    // The new intent carries no data, so the screen it opens does not run the
                    // rerouting again.
                    Intent detailIntent = new Intent(this, MiaoXunActivity.class);
                    stackBuilder.addNextIntent(detailIntent);
                    stackBuilder.startActivities();
                } else {
                    Intent relaunchIntent = new Intent(intent);
                    // Clearing the data makes the relaunched instance fail the check in
                    // initScheme, which keeps it from relaunching itself again.
                    relaunchIntent.setData(null);
                    relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(relaunchIntent);
                }
            } catch (Exception e) {
                LogUtil.log("CompanyDetailMainActivity Scheme启动判断", e.getMessage());
                this.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initScheme();
        // The adapter is created before the presenter asks for data, so a result delivered through
        // setData always finds an adapter to fill.
        adapter = new RlMiaoXunAdapter(this);
        infoPresenter = new MiaoXunInfoPresenter(this);
        infoPresenter.requestData();
        layoutManager = new LinearLayoutManager(this);
        rlvMiaoXun.setLayoutManager(layoutManager);
        rlvMiaoXun.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        DateUtil.getInstance();
        LogUtil.log("st使劲",DateUtil.getDateMinusDays("2016-7-8",1));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent.getData()) {
            // The scheme is read and discarded. setIntent is not called, so getIntent keeps
            // returning the intent that first started the activity.
            intent.getData().getScheme();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_miao_xun;
    }

    @Override
    public void onRefresh() {
        // The Handler is tied to the looper of the thread that calls onRefresh, so reloadData runs
        // on that thread after one second.
        new Handler().postDelayed(this::reloadData, 1000L);
    }

    public void reloadData() {
        infoPresenter.requestData();
        // The spinner is hidden right after the request is sent, not when its result arrives.
        refreshLayout.setRefreshing(false);
    }

    /**
     * items must be non-null, because size is called on it after the adapter gets it.
     */
    public void setData(List items) {
        adapter.setItems(items);
        if (items.size()>1){
            isSingleItem=false;
        }
    }
}
