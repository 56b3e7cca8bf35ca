/*
 * Shows a paged list of the people who recommended one company, identified by the comNo extra that
 * start puts in the intent. init builds the adapter, requests the current page and installs the
 * refresh listener. Each request goes through CompanyDetailCopyPresenter.loadPraiseList with page,
 * and handleResponse merges the reply into praiseList. page moves forward only after a full page,
 * so the list's load-more callback and a refresh both request the page that comes next rather than
 * going back to the first.
 */
package com.selvano.android.message.browesAndCollectMessage;

import listener.LoadDataListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.CompanyDetailCopyPresenter;
import com.selvano.android.company.bean.ComPraiseListResponse;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.message.browesAndCollectMessage.adapter.ComPraiseListAdapter;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.ArrayList;
import java.util.List;

public class ComPraiseListActivityCopy extends BaseBindActivity implements EndlessListview.PullLoadingListViewListener{

    @BindView(R.id.tvTitle)
    SelvaNoTopTitleView tvTitle;
    @BindView(R.id.lisView)
    EndlessListview lisView;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the rows from all pages; it is cleared only when a reply for the start page arrives.
     */
    private List praiseList = new ArrayList();
    private ComPraiseListAdapter adapter;
    /**
     * The page to request next. It starts at HttpStatic.startPage and advances only after a full
     * page.
     */
    private int page = HttpStatic.startPage;

    private void initAdapter() {
        // The pull gesture is turned off here, so the refresh listener installed in init does not
        // fire from a swipe while this stays disabled.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(com.netease.nim.uikit.R.color.global_green);
        adapter = new ComPraiseListAdapter(this,praiseList);
        lisView.setAdapter(adapter);
        // When the list is scrolled to its end it calls onLoading, which requests the current
        // page.
        lisView.setLoadingListener(this);
    }

    private void startRefresh(){
        swipeRefreshLayout.setRefreshing(true);
        reloadData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_bro_and_col;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initAdapter();
        reloadData();
        setRefreshListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void start(Context context, String comNo) {
        Intent intent = new Intent(context, ComPraiseListActivityCopy.class);
        intent.putExtra("comNo",comNo);
        context.startActivity(intent);
    }

    @Override
    public void onLoading() {
        reloadData();
    }

    public void setRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> startRefresh());
    }


    @Override
    public void reloadData() {
        super.reloadData();
        // The company number is read from the intent on every call, so the activity must be opened
        // through start, or with a comNo extra.
        CompanyDetailCopyPresenter.loadPraiseList(this, getIntent().getStringExtra("comNo"), page,new LoadDataListener(this));
    }

    /**
     * A start page clears the old rows and sets the title count. A full page of
     * HttpStatic.pageSize rows advances page, while a shorter page marks no more data and leaves
     * page unchanged. An empty start page shows tvNodata, and an empty later page marks no more
     * data.
     */
    public void handleResponse(ComPraiseListResponse response) {
        stopRefreshing();
        List<ComPraiseListResponse.ListEntity> list = response.getList();
        if (page == HttpStatic.startPage){
            praiseList.clear();
            setTitleCount(response.getTotal_cnt());
        }
        praiseList.addAll(list);
        // The adapter receives the whole accumulated list each time, not only the new rows.
        adapter.load(praiseList);
        if(list.size() > 0){
            if(list.size() < HttpStatic.pageSize){
                lisView.noMoreData();
            }else {
                page ++;
            }
        }else {
            if(page == HttpStatic.startPage){
                tvNodata.setVisibility(View.VISIBLE);
            }else {
                lisView.noMoreData();
            }
        }

    }

    public void stopRefreshing(){
        if(null != swipeRefreshLayout){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void setTitleCount(int total_cnt) {
        // Puts the total into the title; for example, 12 becomes 12人推荐.
        tvTitle.setTitleText(String.format("%d人推荐",total_cnt));

    }
}
