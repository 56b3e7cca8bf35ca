/*
 * Sends app requests through ServiceSender and routes each IwjwRespListener callback to the
 * calling activity, to the PersonalFragment, or to a LoadData callback. The two payment methods
 * first fetch an order from the server. They store its order number in WXPayEntryActivity's static
 * fields with source "normal", then hand off to the WeChat SDK or to the Alipay PayTask. The
 * Alipay call blocks, so it runs on its own thread and posts its UI work back to the main thread.
 * The instance methods use the fragment given to the constructor, both as request context and as
 * the view to update.
 */
package com.selvano.android.personal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.hjq.xtoast.XToast;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.company.bean.InspectionOrderStatusRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.PersonalFragment;
import com.selvano.android.personal.bean.GetVipGradeAndCountInfoResponse;
import com.selvano.android.personal.bean.GetVipGradeRequest;
import com.selvano.android.personal.bean.MineResponse;
import com.selvano.android.personal.bean.MineResquest;
import com.selvano.android.personal.bean.PayResultQueryRequest;
import com.selvano.android.personal.bean.PayResultQueryResponse;
import com.selvano.android.personal.bean.PayWeiXinRequest;
import com.selvano.android.personal.bean.PayWeiXinResponse;
import com.selvano.android.personal.bean.PayZhiHiBaoResponse;
import com.selvano.android.personal.bean.PayZhiHuBaoRequest;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.personal.bean.PersonalInfoResquest;
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse;
import com.selvano.android.personal.bean.seedlingPublishQuotaRequest;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.wxapi.WXPayEntryActivity;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class PersonalPresenter {
    public static String cachedOrderNo = "";
    /**
     * Set once in the constructor; only the instance methods loadPersonalInfo and loadMineInfo use
     * it, for the request context and for the view updates.
     */
    PersonalFragment fragment;

    public PersonalPresenter(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Payment failures use this styled XToast rather than ToastUtil, so they stay on screen
     * longer.
     */
    static void showToast(BaseActivity context, String hint) {
        showXToast(context, hint);
    }

    private Activity getFragmentActivity() {
        return fragment.getActivity();
    }

    /**
     * A success goes to loadData, but a failure goes to the activity's error view, so
     * loadData.loadFail is never called here. No loading view is shown while the request runs.
     */
    public static void loadSeedlingPublishQuota(final BaseActivity activity, final LoadData loadData) {
        ServiceSender.sendWithContext(activity, new seedlingPublishQuotaRequest(), new IwjwRespListener<SeedlingPublishQuotaResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(SeedlingPublishQuotaResponse stringIntegerMap) {
                loadData.loadSuccessful(stringIntegerMap);
            }

            @Override
            public void onFailInfo(String s) {
                activity.showErrorView(s);
            }
        });
    }

    public static void loadVipGradeAndCount(final BaseActivity activity, final LoadData loadData) {
        GetVipGradeRequest resquest = new GetVipGradeRequest();
        // The version tag is "android" followed by the version name, e.g. "5.2.0" gives
        // "android5.2.0".
        String appVersion = "android" + SystemUtil.getVersionName();
        resquest.setApp_version(appVersion);

        ServiceSender.sendWithContext(activity, resquest, new IwjwRespListener<GetVipGradeAndCountInfoResponse>() {

            @Override
            public void onJsonSuccess(GetVipGradeAndCountInfoResponse response) {

                loadData.loadSuccessful(response);

            }


            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();

            }


            // A fresh listener is built for each call, so the flag starts false every time. Once
            // onFailInfo sets it, onFinish leaves the error view in place instead of replacing it
            // with the content view.
            boolean failed;

            @Override
            public void onFailInfo(String s) {
                failed = true;
                ToastUtil.show(activity, s);
                activity.showErrorView(s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!failed) {
                    activity.showContentView();
                }

            }
        });
    }

    /**
     * Both success and failure reach loadData. The failure toast uses the application context, and
     * no loading view is shown.
     */
    public static void loadInspectionOrderStatus(final BaseActivity activity, String InspectionOrderNumber, final LoadData loadData) {
        InspectionOrderStatusRequest resquest = new InspectionOrderStatusRequest(InspectionOrderNumber);
        ServiceSender.sendWithContext(activity, resquest, new IwjwRespListener<Response>() {

            @Override
            public void onJsonSuccess(Response response) {
                loadData.loadSuccessful(response);
            }

            @Override
            public void onStart() {
                super.onStart();


            }

            @Override
            public void onFinish() {
                super.onFinish();
            }


            @Override
            public void onFailInfo(String s) {
                ToastUtil.show(activity.getApplicationContext(), s);
                loadData.loadFail(s);
            }

        });
    }

    /**
     * Queries whether the given order has been paid. It has the same callback shape as
     * loadInspectionOrderStatus: the response or the failure message goes to loadData.
     */
    public static void loadPayResult(final BaseActivity activity, String orderNo, final LoadData loadData) {
        PayResultQueryRequest resquest = new PayResultQueryRequest(orderNo);
        ServiceSender.sendWithContext(activity, resquest, new IwjwRespListener<PayResultQueryResponse>() {

            @Override
            public void onJsonSuccess(PayResultQueryResponse response) {
                loadData.loadSuccessful(response);
            }

            @Override
            public void onStart() {
                super.onStart();


            }

            @Override
            public void onFinish() {
                super.onFinish();

            }


            @Override
            public void onFailInfo(String s) {
                ToastUtil.show(activity.getApplicationContext(), s);
                loadData.loadFail(s);
            }

        });
    }

    /**
     * Creates a WeChat payment order on the server, then launches WeChat with it. A loading view
     * covers the request and is cleared in onFinish.
     */
    public static void payWeiXin(final BaseActivity activity, String productType, final String productId, String payType) {

        PayWeiXinRequest resquest = new PayWeiXinRequest(productType, productId, payType);
        ServiceSender.sendWithContext(activity, resquest, new IwjwRespListener<PayWeiXinResponse>() {

            @Override
            public void onJsonSuccess(PayWeiXinResponse response) {
                // These statics are written before the SDK is called, so WXPayEntryActivity can
                // read the order number and app id once the payment result comes back.
                WXPayEntryActivity.orderNo = response.getOrder_no();
                WXPayEntryActivity.appId = response.getApp_id();
                WXPayEntryActivity.source = "normal";
                PersonalPresenter.sendWeiXinPayRequest(activity, response);

                Map<String, String> map = new HashMap<String, String>();
                map.put("productId", productId);
                // The tracking event records the productId as its only property.
                TrackUtil.onEvent(activity, "payWX", "调起微信支付", map);


            }

            @Override
            public void onStart() {
                super.onStart();
                ToastUtil.show(activity, "获取订单中...");
                activity.showLoadView();


            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();

            }


            @Override
            public void onFailInfo(String s) {
                showToast(activity, s);
            }

        });

    }

    public static void payZhiHuBao(final BaseActivity activity, String productType, final String productId, String payType) {


        // Passes an empty activity id, so a plain purchase sends the same request as
        // payZhiHuBaoWithExtra with no activity attached.
        payZhiHuBaoWithExtra(activity, productType, productId, payType, "");


    }


    /**
     * Creates an Alipay order for the product, optionally tied to activityId. Unlike the WeChat
     * path it sets no appId, so WXPayEntryActivity.appId keeps whatever value it held before.
     */
    public static void payZhiHuBaoWithExtra(final BaseActivity activity, String productType, final String productId, String payType, String activityId) {

        PayZhiHuBaoRequest resquest = new PayZhiHuBaoRequest(productType, productId, payType, activityId);
        ServiceSender.sendWithContext(activity, resquest, new IwjwRespListener<PayZhiHiBaoResponse>() {

            @Override
            public void onJsonSuccess(PayZhiHiBaoResponse response) {
                LogUtil.debug("WXPayEntryActivity", "getOrder_no：" + response.getOrder_no());
                WXPayEntryActivity.orderNo = response.getOrder_no();
                WXPayEntryActivity.source = "normal";
                // The order string from the server is passed to payV2 unchanged.
                // payWithAlipayAsync moves that blocking call off the main thread.
                PersonalPresenter.payWithAlipayAsync(activity, response.getOrder_info_for_alipay());

                Map<String, String> map = new HashMap<>();
                map.put("productId", productId);
                TrackUtil.onEvent(activity, "payZHB", "调起支付宝支付", map);
            }

            @Override
            public void onStart() {
                super.onStart();
                ToastUtil.show(activity, "获取订单中...");
                activity.showLoadView();


            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();

            }


            @Override
            public void onFailInfo(String s) {
                showToast(activity, s);
            }

        });

    }

    private static void showPayCancelled(BaseActivity activity) {
        ToastUtil.show(activity, "支付取消。。。");
    }

    /**
     * Reuses WXPayEntryActivity as the result page, and the "zhb" payway extra marks this as an
     * Alipay payment.
     */
    private static void openZhiHuBaoPayPage(BaseActivity activity) {
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        intent.putExtra("payway", "zhb");
        activity.startActivity(intent);
    }

    /**
     * Runs on the worker thread started by payWithAlipayAsync, so both UI actions are posted to
     * the main thread. A cancel ends with a toast only. Every other resultStatus, including
     * failures or a missing key, opens the result page after the delay, and that page is left to
     * settle the outcome.
     */
    private static void payWithAlipay(BaseActivity activity, String orderInfo) {
        PayTask task = new PayTask(activity);
        Map<String, String> result = task.payV2(orderInfo, true);
        String stringResult = result.get("resultStatus");
        // 6001: the user cancelled the payment
        if ("6001".equals(stringResult)) {
            activity.runOnUiThread(() -> {
                showPayCancelled(activity);
            });
            return;
        }
        long delayMillis = 200L;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            openZhiHuBaoPayPage(activity);
        }, delayMillis);
    }


    /**
     * Copies the fields signed by the server into the WeChat PayReq without changing them, so the
     * sign stays valid. The app id is used both for the request and to create the API instance. If
     * WeChat is not installed, only a toast is shown and no request is sent.
     */
    public static void sendWeiXinPayRequest(BaseActivity activity, PayWeiXinResponse response) {
        PayReq request = new PayReq();
        request.appId = response.getApp_id();
        request.partnerId = response.getPartner_id();
        request.prepayId = response.getPrepay_id();
        request.nonceStr = response.getNonce_str();
        request.timeStamp = response.getTime_stamp();
        request.packageValue = response.getPackage_value();
        request.sign = response.getSign();

        IWXAPI api = WXAPIFactory.createWXAPI(activity, response.getApp_id());
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(activity, "您未安装微信或未开启应用读取权限");
        } else {
            ToastUtil.show(activity, "调起支付...");
            api.sendReq(request);
        }
    }

    /**
     * Each call starts a new unpooled thread, which ends when payWithAlipay returns.
     */
    public static void payWithAlipayAsync(BaseActivity activity, String orderInfo) {
        Runnable payRunnable = () -> {
            PersonalPresenter.payWithAlipay(activity, orderInfo);
        };
        Thread thread = new Thread(payRunnable);
        thread.start();
    }

    /**
     * Shows the toast for 4000 ms using the layout_toast layout. The hint is placed in that
     * layout's view with id android.R.id.message.
     */
    private static void showXToast(BaseActivity activity, String hint) {
        new XToast<>(activity)
                .setDuration(4000)
                .setView(R.layout.layout_toast).setAnimStyle(android.R.style.Animation_Translucent)
                .setText(android.R.id.message, hint)
                .show();
    }


    /**
     * Loads the user's profile, stores it through UserBiz.loginSync, then refreshes the fragment.
     * A null response is routed through this listener's own onFailInfo, so it ends on the error
     * view.
     */
    public void loadPersonalInfo() {
        PersonalInfoResquest resquest = new PersonalInfoResquest();

        ServiceSender.sendWithContext(getFragmentActivity(), resquest, new IwjwRespListener<PersonalInfoResponse>() {
            @Override
            public void onFailInfo(String s) {
                super.onFailInfo(s);
                fragment.showErrorView(s);
            }

            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoadView();
            }

            @Override
            public void onJsonSuccess(PersonalInfoResponse personalInfoResponse) {
                if (personalInfoResponse != null) {
                    // Url here is the listener's own field, since PersonalPresenter has none. If
                    // it holds the message-count endpoint, the response does not belong to this
                    // request: it is logged and dropped without touching the login state.
                    if (!TextUtils.isEmpty(Url) && Url.contains("uapi/get_msg_count.htm")) {
                        LogUtil.error("httpForPersonalInfo", "数据错配");
                        fragment.showContentView();
                        return;
                    }
                    UserBiz.loginSync(personalInfoResponse);
                    // loginSync has already run, so an exception while updating the fragment is
                    // printed but does not undo the stored user data.
                    try {
                        fragment.showContentView();
                        fragment.refreshPersonalInfo(personalInfoResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onFailInfo("网络不给力，请稍后重试");
                }
            }
        });
    }

    /**
     * Fetches the data for the fragment's menu badges, with no loading view. A null response falls
     * through to the error view, just as a server failure does.
     */
    public void loadMineInfo() {
        MineResquest resquest = new MineResquest();
        // The request's city field is filled with the province from CommLocHelper.
        resquest.setCity(CommLocHelper.getInstance().getProvince());
        ServiceSender.sendWithContext(getFragmentActivity(), resquest, new IwjwRespListener<MineResponse>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(MineResponse mineResponse) {
                if (mineResponse != null) {
                    fragment.updateMenuBadges(mineResponse);
                } else {
                    onFailInfo("网络不给力，请稍后重试");
                }
            }

            @Override
            public void onFailInfo(String s) {
                super.onFailInfo(s);
                fragment.showErrorView(s);
            }
        });
    }

}
