/*
 * Shows the state of the company's on-site inspection certification, or a confirmation right after
 * payment. Callers enter through launch, which refuses sub-accounts and packs the status bean,
 * payType and year_xf into one bundle under initData. init reads that bundle. A non-empty payType
 * shows the payment-success view. Otherwise the passed bean is rendered, or, if there is none, the
 * auth-center list is fetched and its company_inspection_status item is rendered. The activity
 * registers on EventBus in init and unregisters in onDestroy, and a payment-success event repeats
 * the fetch while the screen is in status mode.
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

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.InspectionAuthPayActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.AuthCenterResponse;
import com.selvano.android.personal.bean.AuthCenterResquest;
import com.selvano.android.personal.bean.AutoCenterBean;
import com.selvano.android.util.TimeUtils;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthStatusActivity extends BaseBindActivity {

    @BindView(R.id.title_view_0e81)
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
     * Inspection status entry being shown; null until it arrives through the intent or the network
     * response.
     */
    private AutoCenterBean autoCenterBean;
    /**
     * Non-empty only when the screen is opened after a payment; it switches init to the success
     * view and stops event-driven refreshes.
     */
    private String payType;
    /**
     * Length of the renewal, inserted as-is into the renewal success message.
     */
    private String yearXf;

    public static void launch(Context context, AutoCenterBean autoCenterBean,String  payType,String yearXf) {
        // Sub-accounts get a toast and no screen is started.
        if(UserBiz.getIs_sub_user()){
            ToastUtil.show(context, "子账号无法操作");
            return;
        }
        Intent intent = new Intent(context, AuthStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AutoCenterBean",autoCenterBean);
        bundle.putString("payType",payType);
        bundle.putString("year_xf",yearXf);
        // All arguments travel in one bundle under initData, which init reads back with the same
        // keys.
        intent.putExtra("initData",bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_auth_status;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registering first lets a payment event posted while the screen is open reach
        // onEventMainThread; onDestroy undoes it.
        EventBus.getDefault().register(this);

        titleView.setTitleText("实地认证");
        Bundle bundle = getIntent().getBundleExtra("initData");
        payType = bundle.getString("payType");
        yearXf = bundle.getString("year_xf");
        // An empty or null payType means status mode: a bean passed by the caller is shown at
        // once, otherwise it is loaded from the server.
        if (TextUtils.isEmpty(payType)) {
            autoCenterBean = (AutoCenterBean) bundle.getSerializable("AutoCenterBean");
            if (autoCenterBean == null) {
                initData();
            } else {
                updateAuthStatusView();
            }
        } else {
            showPaidStatus();
        }
        // The action button opens the payment screen in every mode; its visibility and text are
        // set per status in updateAuthStatusView.
        tvAuthAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InspectionAuthPayActivity.start(AuthStatusActivity.this);
            }
        });
    }

    /**
     * 页面展示刚刚支付成功状态
     */
    private void showPaidStatus(){
        ivAuthStatus.setVisibility(View.VISIBLE);
        tvAuthStatus.setVisibility(View.VISIBLE);
        tvAuthCycle.setVisibility(View.VISIBLE);
        // Only payType xufei is treated as a renewal; any other non-empty value shows the
        // new-application message.
        if("xufei".equals(payType)){
            tvAuthStatus.setText("支付成功");
            tvAuthCycle.setText("恭喜您，您的实地认证有效期增加"+yearXf+"。");
        }else {
            tvAuthCycle.setText("工作人员将在3个工作日内与您联系，请耐心等待。");
            tvAuthStatus.setText("恭喜您，支付成功");
        }
        // Back from the success view goes to the main activity instead of the previous screen.
        titleView.setBackClickListenr(new SelvaNoTopTitleView.BackClickListenr() {
            @Override
            public void onBackClick() {
                AppManager.getAppManager().goMainActivity();
            }
        });
    }

    private void initData() {
        ServiceSender.sendRequest(this, new AuthCenterResquest(), new IwjwRespListener<AuthCenterResponse>() {
            @Override
            public void onJsonSuccess(AuthCenterResponse response) {
                // Every item named company_inspection_status is rendered in turn, so the last
                // match wins; if none matches, the view keeps its previous state.
                for (AutoCenterBean temp : response.getDatas()) {
                    if ("company_inspection_status".equals(temp.getName())) {
                        autoCenterBean = temp;
                        updateAuthStatusView();
                    }
                }
            }
        });
    }

    private void updateAuthStatusView() {
        // Nothing is drawn until a bean exists.
        if (autoCenterBean == null) return;
        ivAuthStatus.setVisibility(View.VISIBLE);
        tvAuthStatus.setVisibility(View.VISIBLE);
        if ("P".equalsIgnoreCase(autoCenterBean.getStatus())) {
            tvAuthCycle.setVisibility(View.VISIBLE);
            tvAuthStatus.setText("实地认证状态:已认证");
            tvAuthStatus.setTextColor(getResources().getColor(R.color._00ae66));
            tvAuthCycle.setText("实地认证有效期至:"+ autoCenterBean.getExpired_date ());
            // The date part is the text before the first space of the current date-time string, so
            // it can be compared with the expiry date.
            String currentDate = TimeUtils.getCurrentDateTime().substring(0, TimeUtils.getCurrentDateTime().indexOf(" "));
            String days = TimeUtils.getDaysBetween(currentDate, autoCenterBean.getExpired_date ());
           // Renewal is offered only when fewer than 365 days remain: an expiry 200 days away
           // shows 续费, and one 400 days away hides the button. parseInt throws
           // NumberFormatException on a non-numeric value.
           if (!TextUtils.isEmpty(days)&& Integer.parseInt(days)<365){
               tvAuthAgain.setVisibility(View.VISIBLE);
               tvAuthAgain.setText("续费");
           }else {
               tvAuthAgain.setVisibility(View.GONE);
           }
        } else if ("O".equalsIgnoreCase(autoCenterBean.getStatus())||"N".equalsIgnoreCase(autoCenterBean.getStatus())) {
            ivAuthStatus.setImageResource(R.drawable.img_auth_loading);
            tvAuthCycle.setVisibility(View.GONE);
            tvAuthStatus.setText("您的资质正在审核中，请耐心等待…");
            tvAuthStatus.setTextColor(getResources().getColor(R.color._00ae66));
            tvAuthAgain.setVisibility(View.GONE);
        } else if ("E".equalsIgnoreCase(autoCenterBean.getStatus())) {
            ivAuthStatus.setImageResource(R.drawable.img_auth_dated);
            tvAuthStatus.setText("实地认证状态:已过期");
            tvAuthStatus.setTextColor(getResources().getColor(R.color._ff6666));
            tvAuthCycle.setVisibility(View.VISIBLE);
            tvAuthCycle.setText("实地认证有效期至:"+autoCenterBean.getExpired_date ());
            tvAuthAgain.setVisibility(View.VISIBLE);
        } else if ("U".equalsIgnoreCase(autoCenterBean.getStatus())||"C".equalsIgnoreCase(autoCenterBean.getStatus())) {
            ivAuthStatus.setImageResource(R.drawable.img_auth_fail);
            tvAuthStatus.setText("认证失败");
            tvAuthStatus.setTextColor(getResources().getColor(R.color._ff6666));
            tvAuthAgain.setVisibility(View.VISIBLE);
            tvAuthCycle.setVisibility(View.VISIBLE);
            tvAuthCycle.setText("您的认证资料审核不通过，申请费用已原路退还，如有疑问请咨询您的专属客服。");
            tvAuthAgain.setText("重新开通");
        } else {
            ivAuthStatus.setVisibility(View.GONE);
            tvAuthStatus.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        // The refresh happens only in status mode; after a payment the success view stays in
        // place.
        if(event.getWhat().equals("inspection_pay_successful")&&TextUtils.isEmpty(payType)){
            initData();
        }
    }
}
