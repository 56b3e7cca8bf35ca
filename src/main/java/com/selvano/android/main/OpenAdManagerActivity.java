/*
 * Shows a vertical list of screen entries fetched from the server, and opens a preview screen for
 * the entry whose child view is tapped. init connects the RecyclerView to its adapter and
 * registers this activity as the child-click listener before the request is sent, so the success
 * callback can fill the adapter directly. A response with no entries leaves the list as it was.
 */
package com.selvano.android.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.main.adapter.OpenAdManagerAdapter;
import com.selvano.android.main.bean.ScreenListRequest;
import com.selvano.android.main.bean.ScreenListResponse;

import java.util.ArrayList;
import java.util.List;

public class OpenAdManagerActivity extends BaseBindActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rvOpenAd)
    RecyclerView rvOpenAd;
    private List data = new ArrayList();
    private OpenAdManagerAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_open_ad_manager;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adapter = new OpenAdManagerAdapter();
        rvOpenAd.setLayoutManager(new LinearLayoutManager(this));
        rvOpenAd.setAdapter(adapter);
        // Only child views that the adapter marks as clickable reach onItemChildClick below; plain
        // row clicks are not handled here.
        adapter.setOnItemChildClickListener(this);
        initData();
    }

    private void initData() {
        ServiceSender.sendWithContext(this, new ScreenListRequest(), new IwjwRespListener<ScreenListResponse>() {
            @Override
            public void onFailInfo(String errMsg) {
                super.onFailInfo(errMsg);
            }

            @Override
            public void onJsonSuccess(ScreenListResponse response) {
                // An empty result returns early, so the adapter keeps its current items instead of
                // being cleared.
                if (response.getDatas().size() <= 0) return;
                adapter.setNewData(response.getDatas());
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, OpenAdManagerActivity.class));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the item up by position in this screen's own adapter and hands it to the preview
        // screen, which reads it back from the intent.
        OpenAdPreviewActivity.start(this, this.adapter.getItem(position));
    }

}
