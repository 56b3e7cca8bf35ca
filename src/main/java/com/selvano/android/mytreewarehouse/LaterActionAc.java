/*
 * Shows a list of to-do entries taken from the warehouse data response. The request runs on every
 * onResume, so the list is reloaded whenever the screen returns to the foreground, and
 * loadSuccessful replaces the adapter's data with the response's to-do list. Pull to refresh is
 * turned off, leaving onResume as the only refresh path.
 */
package com.selvano.android.mytreewarehouse;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.mytreewarehouse.adapter.LaterActionAdapter;
import com.selvano.android.mytreewarehouse.bean.MyWareHouseMsgResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LaterActionAc extends BaseBindActivity implements NetData<MyWareHouseMsgResponse> {

    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    @BindView(R.id.rlv)
    SwipeRecyclerView rlv;

    private LaterActionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Refresh is disabled and cleared, so the swipe layout never shows its spinner here.
        srlRefresh.setEnabled(false);
        srlRefresh.setRefreshing(false);
        adapter = new LaterActionAdapter(false);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(adapter);
        adapter.openLoadAnimation(3);
    }


    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        NetRequestHelper.getInstance().loadWarehouseSeedlingData(this);
    }

    @Override
    public void loadSuccessful(MyWareHouseMsgResponse datas) {
        // The whole list is swapped for the response's to-do list rather than appended to.
        adapter.setNewData(datas.getMapToDoList().getList());
    }

    @Override
    public int getLayout() {
        return R.layout.act_later_action;
    }
}
