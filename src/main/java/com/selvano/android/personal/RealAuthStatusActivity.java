/*
 * Screen showing the user's on-site certification status. init requests the status, fills the
 * three labels from the response and keeps it so the bottom button can choose between opening the
 * payment screen and closing. start refuses sub-accounts before launching. The activity registers
 * with EventBus in init and unregisters in onDestroy.
 */
package com.selvano.android.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.baselib.util.StringUtils;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.InspectionAuthPayActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.RealMiaoStatusRequest;
import com.selvano.android.personal.bean.RealMiaoStatusResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealAuthStatusActivity extends BaseBindActivity {

    @BindView(R.id.title_view)
    SelvaNoTopTitleView titleView;
    @BindView(R.id.iv_auth_status)
    ImageView ivAuthStatus;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.tv_auth_cycle)
    TextView tvAuthCycle;
    @BindView(R.id.tv_auth_again)
    TextView tvAuthAgain;

    /**
     * Null until the request succeeds, so an early tap on the button just finishes.
     */
    private RealMiaoStatusResponse statusResponse;

    @Override
    public void init(Bundle param) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        titleView.setTitleText("真苗源");
        tvAuthAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button types 2 and 3 lead to payment and every other type closes the screen,
                // matching the labels set in initData.
                if (statusResponse != null && (statusResponse.getButton_type()==2||statusResponse.getButton_type()==3)) {
                    InspectionAuthPayActivity.start(RealAuthStatusActivity.this);
                }else {
                    finish();
                }
            }
        });
        initData();
    }

    private void initData() {
        ServiceSender.sendWithContext(this ,new RealMiaoStatusRequest(),new IwjwRespListener<RealMiaoStatusResponse>(){
            @Override
            public void onJsonSuccess(RealMiaoStatusResponse response) {
                statusResponse = response;
                // Status codes compare case-insensitively: "P" and "R" have their own labels, and
                // anything else, including null, gets the third.
                if ("P".equalsIgnoreCase(response.getGuarantee_auth_status())) {
                    tvAuthStatus.setText("已开通");
                }else if("R".equalsIgnoreCase(response.getGuarantee_auth_status())){
                    tvAuthStatus.setText("已暂停");
                }else {
                    tvAuthStatus.setText("已报名");
                }
                // TextUtils.isEmpty covers null; empty content clears the text instead of
                // formatting it.
                if (!TextUtils.isEmpty(response.getContent())) {
                    tvAuthCycle.setText(StringUtils.formatContent(response.getContent()));
                }else {
                    tvAuthCycle.setText("");
                }
                // Only types 2 and 3 have their own labels; any other value shows the back label.
                if (response.getButton_type()==2) {
                    tvAuthAgain.setText("续费实地认证");
                }else if(response.getButton_type() == 3){
                    tvAuthAgain.setText("开通实地认证");
                }else{
                    tvAuthAgain.setText("返回上一页");
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_real_auth_status;
    }

    public static void start(Context context) {
        // Sub-accounts get a toast and no screen is started.
        if (UserBiz.getIs_sub_user()) {
            ToastUtil.showMessage(context, "子账号无法操作");
            return;
        }
        Intent intent = new Intent(context, RealAuthStatusActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
    }
}
