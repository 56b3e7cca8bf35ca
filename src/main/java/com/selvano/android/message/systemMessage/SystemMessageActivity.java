package com.selvano.android.message.systemMessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.message.systemMessage.bean.SystemMessageListBean;
import com.selvano.android.message.systemMessage.bean.SystemMessageListRequest;
import com.selvano.android.message.systemMessage.bean.SystemMessageListResponse;
import com.selvano.android.message.systemMessage.event.SystemMessageRefreshEvent;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemMessageActivity extends BaseBindActivity implements SystemMessageInterface, EndlessListview.PullLoadingListViewListener {
    private SystemMessageAdapter adapter;
    //分页
    private int page = HttpStatic.startPage;//当前页
    @BindView(R.id.tv_nodata)
    TextView tvNodata; //没有数据
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;   //没有数据的容器
    @BindView(R.id.lisView)
    EndlessListview lisView;


    @Override
    public int getLayout() {
        return R.layout.activity_system_message;
    }


    private void initAdapter() {
        // Starts empty; rows arrive only through onSuccess.
        adapter = new SystemMessageAdapter(this, new ArrayList<SystemMessageListBean>());
        lisView.setAdapter(adapter);
        lisView.setLoadingListener(this);
    }

    @Override
    public SystemMessageListRequest getRequest() {
        SystemMessageListRequest request = new SystemMessageListRequest();
        // Reads page at build time, so any change to page before reloadData decides which page is
        // fetched.
        request.setPage(page);
        request.setPage_size(HttpStatic.pageSize);
        return request;
    }

    @Override
    public void onSuccess(SystemMessageListResponse response) {
        List<SystemMessageListBean> datas = response.getMessagetitles();

        // The first page replaces the adapter contents; any later page is appended.
        if (page == HttpStatic.startPage) {
            llNoData.setVisibility(View.GONE);
            adapter.clearData();
            adapter.refresh(datas);

        } else {
            adapter.load(datas);
        }


        if (datas.size() > 0) {

            // A short page means the server has nothing further. A full page advances page so the
            // next load asks for the following one.
            if (datas.size() < HttpStatic.pageSize) {
                //没有更多
                lisView.setNoMoreData();
            } else {
                page++;
            }
        } else {
            //如果第一次就返回空
            if (page == HttpStatic.startPage) {
                //显示空图标
                llNoData.setVisibility(View.VISIBLE);
            } else {
                //没有更多
                lisView.setNoMoreData();
            }
        }

    }

    @Override
    public void onFail(String msg) {
        showErrorView(msg);
    }


    @Override
    public void onLoading() {
        reloadData();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // page is advanced after each full page, so it is reset here to make this reload request
        // the first page, which replaces the list contents.
        page = HttpStatic.startPage;
        lisView.resetLoadEnd();
        reloadData();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        SystemMessagePresenter.loadMessages(this, this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SystemMessageRefreshEvent event) {
        page = HttpStatic.startPage;
        reloadData();
    }





    @Override
    public void init(Bundle savedInstanceState) {
        initAdapter();
    }

}
