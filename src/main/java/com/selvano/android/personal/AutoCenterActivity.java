/*
 * Lists the user's certification entries and routes a tap on one of them to the screen that
 * handles it. init wires a vertical RecyclerView to an AuthCenterAdapter and its item-click
 * listener. onResume requests the auth-center list each time the screen becomes visible and
 * replaces the adapter data with the response. onAuthItemClick picks the destination from the
 * tapped item's name.
 */
package com.selvano.android.personal;

import com.selvano.android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselib.MiaoLibApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.adapter.AuthCenterAdapter;
import com.selvano.android.personal.auth.CompanyAuthActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.bean.AuthCenterResponse;
import com.selvano.android.personal.bean.AuthCenterResquest;
import com.selvano.android.personal.bean.AutoCenterBean;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;

import java.util.HashMap;
import java.util.Map;

public class AutoCenterActivity extends BaseBindActivity {

    @BindView(R.id.title_view_0e82)
    SelvaNoTopTitleView titleView;
    @BindView(R.id.recycler_view_0b6c)
    RecyclerView recyclerView;

    private AuthCenterAdapter adapter;
    public static void start(Context context) {
        Intent intent = new Intent(context, AutoCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_auto_center;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuthCenterAdapter();
        recyclerView.setAdapter(adapter);
        // The lambda forwards to onAuthItemClick, which reads items from the adapter field rather
        // than from its adapter argument.
        adapter.setOnItemClickListener((adapter, view, i) -> onAuthItemClick(adapter, view, i));
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        ServiceSender.sendRequest(this, new AuthCenterResquest(), new IwjwRespListener<AuthCenterResponse>() {
            @Override
            public void onJsonSuccess(AuthCenterResponse response) {
                // setNewData replaces the whole list, so each response fully redraws the entries.
                adapter.setNewData(response.getDatas());
            }
        });
    }

    /**
     * Dispatch is by the item's name; a name not listed here does nothing when tapped.
     */
    private void onAuthItemClick(BaseQuickAdapter adapter1, View view, int i) {
        if ("member_auth_status".equals(adapter.getData().get(i).getName())) {
            //个人认证
            Map<String, String> map = new HashMap<>();
            map.put("title", "实名认证");
            TrackUtil.onEvent(this, "mc_personal_function", "认证管理功能点击", map);
            PersonalAuthActivity.start(this, "");
        } else if ("company_auth_status".equals(adapter.getData().get(i).getName())) {
            //企业认证
            Map<String, String> map = new HashMap<>();
            map.put("title", "企业认证");
            TrackUtil.onEvent(this, "mc_gm_function", "认证管理功能点击", map);
            Intent intent = new Intent(this, CompanyAuthActivity.class);
            // The company screen receives the company number as the companyNumber extra.
            intent.putExtra("companyNumber", UserBiz.getCompany_number ());
            startActivity(intent);
        } else if ("company_inspection_status".equals(adapter.getData().get(i).getName())) {
            //实地认证
            if("P".equals(adapter.getData().get(i).getStatus())||"O".equals(adapter.getData().get(i).getStatus())||"E".equals(adapter.getData().get(i).getStatus())
                    ||"U".equals(adapter.getData().get(i).getStatus())||"C".equals(adapter.getData().get(i).getStatus())||"N".equals(adapter.getData().get(i).getStatus())){
                // Each of the six listed statuses opens the native status screen with an empty
                // payType, which puts it in status mode with this bean; any other status opens the
                // web certification page instead.
                AuthStatusActivity.launch(this,adapter.getData().get(i),"","");
            }else {
                // The test host is used when the configured server URL contains t2, and the
                // production host otherwise; the mobile number and uid go in as query parameters.
                String url = MiaoLibApplication.getInstance().getServerUrl().contains("t2") ?
                        "http://test.mobile-site.example/certificationsite?login_phone=" + UserBiz.getMobile() + "&uid=" + UserBiz.getUid() :
                        "https://mobile-site.example/certificationsite?login_phone=" + UserBiz.getMobile() + "&uid=" + UserBiz.getUid();
                CommonWebViewActivity.startWithUrl(this, "实地认证", url);
                }
        } else if ("company_guarantee_status".equals(adapter.getData().get(i).getName())) {
            //看苗保障
            String url = MiaoLibApplication.getInstance().getServerUrl().contains("t2") ?
                    "http://test.mobile-site.example/Guarantee?login_phone=" + UserBiz.getMobile() :
                    "https://mobile-site.example/Guarantee?login_phone=" + UserBiz.getMobile();
            CommonWebViewActivity.startWithUrl(this, "看苗保障", url);
        } else if ("company_association_status".equals(adapter.getData().get(i).getName())) {
            //所属协会
            SocietyAuthActivity.start(this);
        }
    }
}
