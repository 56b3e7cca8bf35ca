/*
 * Shows the outcome of a payment and confirms it with the server before reporting success. For
 * WeChat payments the SDK delivers the launch intent to onResp, while the "zhb" payway skips the
 * SDK and starts polling at once. Polling runs through message 110 on the handler: each message
 * spends one of three retries and queries the order status, or the inspection order status when
 * source is "inspection". Unpaid or failed queries repost 110 after 5 s. A confirmed payment
 * updates the screen or opens a popup and posts EventBus events.
 */
package com.selvano.android.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.Route;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.personal.JiFenMainActivity;
import com.selvano.android.personal.MiaoBiRecharge;
import com.selvano.android.personal.bean.PayResultQueryResponse;
import com.selvano.android.personal.event.RefreshPersonalEvent;
import com.selvano.android.personal.event.VipPayBackLevelEvent;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseBindActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    /**
     * orderNo, appId and source are static and are read in init and in the queries, so they must
     * hold the current order's values before this activity starts.
     */
    public static String orderNo = "";
    public static String appId = "";
    public static String source = "";// 付款来源，"inspection" 为验货付款
    private Handler handler;
    /**
     * Counts the remaining status queries; init sets it to 3, and each message 110 decrements it
     * before its query runs.
     */
    private int retryCount;
    private boolean isZhbPay;
    @BindView(R.id.content_view)
    ConstraintLayout contentView;
    @BindView(R.id.tv_pay_sta)
    TextView mTvPaySta;
    @BindView(R.id.tv_pay_path)
    TextView mTvPayPath;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    private PayResultQueryResponse queryResult;
    @BindView(R.id.bt_finish)
    Button btFinish;

    @Override
    public void init(Bundle savedInstanceState) {
        retryCount = 3;
        // Message 110 is ignored once retryCount reaches 0, so at most three queries run after
        // init.
        handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                if (msg.what == 110 && retryCount > 0) {
                    retryCount--;
                    if ("inspection".equals(source)) {
                        queryInspectionPayResult();
                    } else {
                        queryPayResult();
                    }
                }

            }
        };
        // A "payway" extra of "zhb" skips the WeChat SDK, so wxApi stays null, and onNewIntent
        // checks for that case.
        isZhbPay = "zhb".equals(getIntent().getStringExtra("payway"));
        if (!isZhbPay) {
            wxApi = WXAPIFactory.createWXAPI(this, appId);
            // Hands the launch intent to the SDK, which calls back onReq or onResp on this
            // activity.
            wxApi.handleIntent(getIntent(), this);
        } else {
            handler.sendMessage(handler.obtainMessage(110));
        }
    }

    private void queryPayResult() {
        PersonalPresenter.loadPayResult(this, orderNo, new LoadData<PayResultQueryResponse>() {
            @Override
            public void loadSuccessful(PayResultQueryResponse paySta) {
                // Both lists are reloaded after every successful query, whether or not the order
                // is paid.
                NetRequestHelper.getInstance().loadRechargeList();
                NetRequestHelper.getInstance().loadPersonalInfo();
                if ("paid".equals(paySta.getPay_status())) {
                    TrackUtil.onEvent(WXPayEntryActivity.this, "mc_buy_success_page", "付款成功UV");
                    // cachedOrderNo is tracked once and then cleared, so a later success does not
                    // track it again.
                    if (!TextUtils.isEmpty(PersonalPresenter.cachedOrderNo)) {
                        CommonUtil.trackEvent(PersonalPresenter.cachedOrderNo + ".zfcg", "");
                        PersonalPresenter.cachedOrderNo = "";
                    }
                    String title = "";
                    String typeCode = "";
                    String time = "";
                    String product_id = paySta.getProduct_id();
                    // Each product id sets a tier code, tier title and term; for example, "4"
                    // gives typeCode "1" and a two-year term, so the event name is
                    // "mc_buy_success_1". An id outside 1 to 8 leaves all three empty and gives
                    // "mc_buy_success_".
                    if (product_id.equals("1")) {
                        // 黄金1年
                        time = "1年";
                        typeCode = "2";
                        title = "黄金";
                    } else if (product_id.equals("2")) {
                        // 黄金2年
                        time = "2年";
                        typeCode = "2";
                        title = "黄金";

                    } else if (product_id.equals("3")) {
                        // 白银1年
                        time = "1年";
                        typeCode = "1";
                        title = "白银";
                    } else if (product_id.equals("4")) {
                        // 白银2年
                        time = "2年";
                        typeCode = "1";
                        title = "白银";

                    } else if (product_id.equals("5")) {
                        // 钻石1年
                        time = "1年";
                        typeCode = "3";
                        title = "钻石";

                    } else if (product_id.equals("6")) {
                        time = "2年";
                        typeCode = "3";
                        title = "钻石";
                        // 钻石2年
                    } else if (product_id.equals("7")) {
                        // 采购1年
                        time = "1年";
                        typeCode = "9";
                        title = "采购";
                    } else if (product_id.equals("8")) {
                        time = "2年";
                        typeCode = "9";
                        title = "采购";
                    }
                    Map<String, String> eventMap = new HashMap<>();
                    eventMap.put("pay_type", paySta.getPay_type());
                    eventMap.put("date", time);
                    TrackUtil.onEvent(WXPayEntryActivity.this, "mc_buy_success_" + typeCode, "付款" + title + "成功", eventMap);
                    // Stored before either branch because postPaySuccessEvents and onViewClicked
                    // read queryResult.
                    setQueryResult(paySta);
                    if ("miaoBiRecharge".equalsIgnoreCase(paySta.getProduct_type())) {
                        contentView.setVisibility(View.VISIBLE);
                        // String concatenation binds inside the false branch, so the fee line
                        // appears only for non-zhb payments; the amount itself goes to
                        // mTvPayMoney.
                        mTvPayPath.setText(isZhb() ? "支付宝" : "微信\n ¥" + paySta.getTotal_fee());
                        mTvPayMoney.setText(CommonUtil.buildSpannedText("¥", paySta.getTotal_fee(), 15, "", false, false));
                        mTvPaySta.setText("支付成功");
                        btFinish.setVisibility(View.VISIBLE);
                    } else {
                        // The popup callback passes an action name in from[0]. goto_service posts
                        // the success events and finishes; finish_thist posts only a sticky
                        // pay_vip_successful event and finishes; goto_home posts the events and
                        // opens the main screen without calling finish here. Any other name does
                        // nothing.
                        AnyLayerDia.getInstance().showPaymentSuccessPopup(WXPayEntryActivity.this, paySta, new AnylayerCallBack() {
                            @Override
                            public void setAnylayerCallBack(String... from) {
                                switch (from[0]) {
                                    case "goto_service":
                                        Route.Companion.getInstance().goToMyVipServe(WXPayEntryActivity.this, paySta.getProduct_level());
                                        postPaySuccessEvents();
                                        finish();
                                        break;
                                    case "finish_thist":
                                        EventBus.getDefault().postSticky(new Events("pay_vip_successful"));
                                        WXPayEntryActivity.this.finish();
                                        break;
                                    case "goto_home":
                                        postPaySuccessEvents();
                                        AppManager.getAppManager().goMainActivity();
                                        break;
                                }
                            }
                        });
                    }
                } else {
                    // If unpaid with retries left, loadFail schedules the next query in 5 s; after
                    // the third unpaid answer the user sees a failure toast and the activity
                    // closes.
                    if (retryCount > 0) {
                        loadFail("");
                    } else {
                        ToastUtil.show(getApplicationContext(), "支付失败");
                        WXPayEntryActivity.this.finish();
                    }
                }
            }

            @Override
            public void loadFail(String from) {
                // Also reached when the request fails; if retryCount is already 0 the handler
                // drops this message, so polling stops without the failure toast.
                handler.sendMessageDelayed(handler.obtainMessage(110), 5000);
            }
        });

    }

    private void queryInspectionPayResult() {
        PersonalPresenter.loadInspectionOrderStatus(this, orderNo, new LoadData<Response>() {
            @Override
            public void loadSuccessful(Response response) {
                // Here the status string is the response's data field itself, and "paid" posts a
                // non-sticky event and closes.
                if ("paid".equals(response.getData())) {
                    EventBus.getDefault().post(new Events("inspection_pay_successful"));
                    finish();
                } else {
                    if (retryCount > 0) {
                        loadFail("");
                    } else {
                        ToastUtil.show(getApplicationContext(), "支付失败");
                        WXPayEntryActivity.this.finish();
                    }
                }
            }

            @Override
            public void loadFail(String from) {
                handler.sendMessageDelayed(handler.obtainMessage(110), 5000);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BindView fields stay null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Leaving with back always posts the success events and opens the main screen; if no query
        // has succeeded, queryResult is null and the level event carries no level or result.
        super.onBackPressed();
        postPaySuccessEvents();
        AppManager.getAppManager().goMainActivity();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch of this reused activity is passed to the SDK so that onResp runs for the new
        // result; the zhb path has no SDK instance to pass it to.
        if (!isZhbPay) {
            setIntent(intent);
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled. errCode -2 is treated as a cancellation and closes at
        // once; 0 and every other code schedule the first status query 200 ms later, so the
        // server's status decides the outcome.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == -2) {
                ToastUtil.show(this, "取消支付。。。");
                EventBus.getDefault().postSticky(new Events("quitpay"));
                TrackUtil.onEvent(this, "quit_pay", "取消支付");
                this.finish();
            } else if (resp.errCode == 0) {
                //支付成功
                handler.sendMessageDelayed(handler.obtainMessage(110), 200);
                EventBus.getDefault().postSticky(new Events("pay_action"));
            } else {
                handler.sendMessageDelayed(handler.obtainMessage(110), 200);
            }

        }
    }

    /**
     * Posts a refresh event, a sticky pay_successful event, and a level event filled from
     * queryResult when one exists.
     */
    private void postPaySuccessEvents() {
        EventBus.getDefault().post(new RefreshPersonalEvent());
        EventBus.getDefault().postSticky(new Events("pay_successful"));
        VipPayBackLevelEvent event = new VipPayBackLevelEvent();
        if (queryResult != null) {
            event.setBackLevel(queryResult.getProduct_level());
            event.setPayResult(queryResult);
        }
        EventBus.getDefault().post(event);
    }

    private void setQueryResult(PayResultQueryResponse paySta) {
        this.queryResult = paySta;
    }

    private boolean isZhb() {
        return this.isZhbPay;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_result;
    }

    @OnClick(R.id.bt_finish)
    public void onViewClicked() {
        // Needs queryResult to be set, which queryPayResult does before it makes this button
        // visible; other product types do nothing here.
        if ("miaoBiRecharge".equalsIgnoreCase(queryResult.getProduct_type())) {
            JiFenMainActivity.start(this, eventPath);
            AppManager.getAppManager().finishActivity(MiaoBiRecharge.class);
            finish();
        }
    }
}
