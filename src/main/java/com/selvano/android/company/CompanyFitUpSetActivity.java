/*
 * Shows the available company decorations in a two-column grid and lets the user apply one. init
 * builds the grid and its adapter, and initData fetches the list with CompanyDecorationRequest and
 * puts the response's datas into the adapter. Tapping a child view of an item whose isHasUsable is
 * false calls applyDecoration, which sends SettingCompanyDecorationRequest. On success it reloads
 * the list through initData, so the grid shows the new state. The adapter field is shared by both
 * request callbacks and the click listener.
 */
package com.selvano.android.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.adapter.CompanyFitUpSetAdapter;
import com.selvano.android.company.bean.CompanyDecorationBean;
import com.selvano.android.company.bean.CompanyDecorationRequest;
import com.selvano.android.company.bean.CompanyDecorationResponse;
import com.selvano.android.company.bean.SettingCompanyDecorationRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zfriendsycircle.widgets.GridItemDecoration;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class CompanyFitUpSetActivity extends BaseBindActivity {
    @BindView(R.id.title_view)
    SelvaNoTopTitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CompanyFitUpSetAdapter adapter;

    /**
     * Fetches the decoration list. Both outcomes call showContentView, which ends the full-screen
     * loading from init or the transient loading from applyDecoration. A failure keeps the
     * adapter's current data. On success a null response is ignored, and a non-null one replaces
     * the adapter data as a whole.
     */
    private void initData() {
        CompanyDecorationRequest request = new CompanyDecorationRequest();
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<CompanyDecorationResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                showContentView();
            }

            @Override
            public void onJsonSuccess(CompanyDecorationResponse response) {
                showContentView();
                if (response != null) {
                    adapter.setNewData(response.getDatas());
                }
            }
        });
    }

    /**
     * Opens the screen from any Context with no extras; init reads nothing from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyFitUpSetActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends the chosen decoration id. onStart shows a transient loading overlay. A failure
     * dismisses it and toasts the message from the server. Success toasts a confirmation and
     * refreshes the list.
     */
    private void applyDecoration(int decorationId) {
        SettingCompanyDecorationRequest request = new SettingCompanyDecorationRequest();
        request.setDecoration_id(decorationId);
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                showContentView();
                ToastUtil.show(CompanyFitUpSetActivity.this, info);
            }

            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.show(CompanyFitUpSetActivity.this, "恭喜您，设置成功");
                // The list is reloaded because the click handler decides from each entry's
                // isHasUsable flag; without this, the adapter would keep the flags from before the
                // change.
                initData();
                showContentView();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_company_fitup_set;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The loading view stays until initData's callback calls showContentView.
        showLoadView();
        initData();
        titleView.getRightText().setTextSize(14);
        titleView.setRightTextColor(R.color.global_font_orange);
        // The right title text opens the page of the logged-in user's own company, using the
        // company number held by UserBiz.
        titleView.setRightTextWithListener("去主页", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyNewActivity.startCompanyActivity(CompanyFitUpSetActivity.this, UserBiz.getCompany_number(), false, "", "");
            }
        });
        adapter = new CompanyFitUpSetAdapter();
        // The span count of 2 matches the column count given to GridItemDecoration below, which
        // spaces the cells by 16dp.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridItemDecoration(2, ScreenUtil.dip2px(16), true, false));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose isHasUsable is false send a request; tapping an item already
                // flagged does nothing. The outer adapter field is reached through
                // CompanyFitUpSetActivity.this because the callback's own adapter parameter
                // shadows it.
                if (!CompanyFitUpSetActivity.this.adapter.getData().get(position).isHasUsable()) {
                    applyDecoration(CompanyFitUpSetActivity.this.adapter.getData().get(position).getDecorationId());
                }
            }
        });

    }
}
