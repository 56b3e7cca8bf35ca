/*
 * Lists the visitors' browse history in pages of 20. Pages are fetched by POST and added to a
 * TouristAdapter as the user pulls up for more, under a header with the user's company name and a
 * share row. init calls setHasMore(false), which sets page to 0, and then requests the first page.
 * requestHistory raises page before sending, and handleResult replaces the rows on page 1 and
 * appends them on later pages. The loading flag is set only through setHasMore and also marks the
 * end of the data: once it is true, requestHistory returns without sending.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.UserCommomUtil;
import com.selvano.android.common.bean.FromWhereType;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.message.browesAndCollectMessage.adapter.TouristAdapter;
import com.selvano.android.message.browesAndCollectMessage.bean.StrangerMessageListResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class StrangerBroMessageActivityCopy extends BaseBindActivity {
    @BindView(R.id.empty_lab)
    TextView empty_lab;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;
    @BindView(R.id.tvTitle)
    SelvaNoTopTitleView tvTitle;
    @BindView(R.id.list_view)
    RecyclerView list_view;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.llShareCompany)
    LinearLayout llShareCompany;
    private TouristAdapter adapter;

    private List historyList = new ArrayList();
    /**
     * The last page requested. 0 means none yet, and requestHistory raises it before each request.
     */
    private int page = 0;
    /**
     * True once no more pages should be fetched. isLoading returns it, and requestHistory stops on
     * it.
     */
    private boolean loading;

    @Override
    public int getLayout() {
        return R.layout.activity_tourist_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initAdapter() {
        adapter = new TouristAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        list_view.setLayoutManager(layoutManager);
        list_view.setAdapter(adapter);



        refresh_view.setRefreshFooter(new BallPulseFooter(StrangerBroMessageActivityCopy.this)
                .setSpinnerStyle(SpinnerStyle.Scale));
        // Only pull-up load-more is enabled, so the list never refreshes from the top.
        refresh_view.setEnableRefresh(false);

        refresh_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    private void loadMore() {
        requestHistory();
    }

    private void requestHistory() {

        // After setHasMore(true) has run, every later call returns here, including load-more from
        // the footer.
        if (isLoading()) return;
        // page is raised before the reply arrives, and handleResult lowers it again if the body is
        // missing.
        page = page + 1;
        McRequest<StrangerMessageListResponse> request = new McRequest<>("/uapi/get_user_browse_history.htm", RequestMethod.POST, StrangerMessageListResponse.class);
        request.add("page", page);
        request.add("page_size", 20);
        CallServer.getInstance().request(request, false, this::handleResult);

    }

    private void handleResult(Result result) {
        // The footer is stopped before any checks, so it stops spinning on every reply.
        refresh_view.finishLoadMore();
        // A missing body leaves the list and the flags untouched, and undoes the page increment.
        if (result.get() == null) {
            page = page - 1;
            return;
        }

        // A total of zero hides the list, shows empty_lab and stops any further paging.
        if (((StrangerMessageListResponse) result.get()).getTotal_cnt() == 0) {
            empty_lab.setVisibility(View.VISIBLE);
            refresh_view.setVisibility(View.GONE);
            setHasMore(true);
        } else {
            empty_lab.setVisibility(View.GONE);
            refresh_view.setVisibility(View.VISIBLE);
            // Page 1 replaces the adapter's rows and later pages append, so after a reset to page
            // 0 the first reply does not duplicate rows.
            if (page == 1) {
                adapter.setNewData(((StrangerMessageListResponse) result.get()).getUser_browse_historys());
            } else {
                adapter.addData(((StrangerMessageListResponse) result.get()).getUser_browse_historys());
            }
            // For example, with total_page 3 the reply for page 3 sets the end flag, and the
            // footer then shows no more data.
            if (page == ((StrangerMessageListResponse) result.get()).getTotal_page()) {
                setHasMore(true);
            }

        }
    }

    /**
     * Static, so it can serve as a method reference for the click listener. It shares the user's
     * company with a fixed source tag.
     */
    private static void onShareClick(View view) {
        UserCommomUtil.getInstance().shareMyCompany(FromWhereType.workspaceVisitorShareSource);
    }

    private void setupViews() {
        tvTitle.setTitleText("游客访问");
        // The company name comes from the signed-in user through UserBiz, not from the intent.
        tvCompanyName.setText(UserBiz.getCompany_name());
        llShareCompany.setOnClickListener(StrangerBroMessageActivityCopy::onShareClick);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setupViews();
        initAdapter();
        // Must run before requestHistory. It clears the flag that would make requestHistory return
        // early, and it sets page to 0 so that the first request asks for page 1.
        setHasMore(false);
        requestHistory();

    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * false clears the flag, lifts no-more-data on the footer and resets page to 0. true sets the
     * flag and shows no more data. For example, calling false and then requesting sends page 1.
     */
    public void setHasMore(boolean loading) {
        this.loading = loading;
        if (!this.loading) {
            refresh_view.setNoMoreData(false);
            page = 0;
        } else {
            refresh_view.setNoMoreData(true);
        }
    }
}
