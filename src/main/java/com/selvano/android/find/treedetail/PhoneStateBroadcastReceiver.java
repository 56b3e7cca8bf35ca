/*
 * Reports phone calls to one contact to the server, caching the report when it cannot send at
 * once. On a "phone.call" or system outgoing-call broadcast, a call to the stored mobile with
 * network available posts a PhoneStateRequest at once and then notifies the finish listener. Any
 * other call is saved to shared preferences when this instance has a context. When a connectivity
 * broadcast finds the network up, any saved request is resent and removed only on success. The
 * no-argument constructor leaves every field null, so such an instance sends or saves nothing on
 * call broadcasts and can only resend.
 */
package com.selvano.android.find.treedetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.selvano.android.MyApplication;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.find.treedetail.bean.PhoneStateRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;

/**
 * 监听打电话的广播
 */

public class PhoneStateBroadcastReceiver extends BroadcastReceiver {

    private boolean calling = false;

    private Context context;
    private PhoneBrodcastFinish finishListener;
    private String uid;
    /**
     * Number taken from the latest call broadcast, compared with mobile.
     */
    private String phoneNumber;

    private String calledName;
    private String mobile;
    private String fromPage;

    public PhoneStateBroadcastReceiver() {
    }

    /**
     * finishListener must be non-null when calls will be tracked, because sendPhoneState calls it
     * without a check.
     */
    public PhoneStateBroadcastReceiver(Context context, String uid, String mobile, String from, String calledName, PhoneBrodcastFinish finish) {
        this.context = context;
        this.uid = uid;
        this.calledName = calledName;
        this.mobile = mobile;
        this.fromPage = from;
        this.finishListener = finish;
    }

    /**
     * Combines the constructor fields with the signed-in user and the current page; needs a
     * non-null this.context for the version name and the class check.
     */
    private PhoneStateRequest buildRequest() {
        PhoneStateRequest stateRequest = new PhoneStateRequest();
        stateRequest.setBe_called_mobile(mobile);
        stateRequest.setBe_called_uid(uid);
        stateRequest.setFrom_mobile(UserBiz.getUserName());
        stateRequest.setBe_called_name(calledName);
        // Call time in whole seconds since the epoch.
        stateRequest.setCall_time(System.currentTimeMillis() / 1000);
        stateRequest.setFrom_page(MyApplication.currentPage);
        stateRequest.setVersion("android " + ApplicationUtil.getVersionName(context));
        stateRequest.setBuild("4024000");
        // Matched by simple class name; the cast then assumes this.context is a
        // TreeDetailActivity.
        if ("TreeDetailActivity".equalsIgnoreCase(context.getClass().getSimpleName())) {
            stateRequest.setSku_number(((TreeDetailActivity) context).getSkuNumber());
        }
        return stateRequest;
    }

    public void sendPhoneState() {
        ServiceSender.sendWithContext(context, buildRequest(), new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp resp) {
                DialogBuilder.showIntegralToast(context, resp);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishListener.onFinish();
            }
        });
    }

    /**
     * The cache is cleared only in onJsonSuccess, so a failed resend stays stored for the next
     * connectivity change.
     */
    public void resendCachedRequest(final Context context, PhoneStateRequest phoneStateRequest) {
        ServiceSender.sendWithContext(context, phoneStateRequest, new IwjwRespListener<AddUserVersionResp>() {
            @Override
            public void onJsonSuccess(AddUserVersionResp resp) {
                // The toast uses the receiver's own context, not the context parameter.
                DialogBuilder.showIntegralToast(PhoneStateBroadcastReceiver.this.context, resp);
                FastSharedPreference.removeObject(context, PhoneStateRequest.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.debug("ST>>>", "打电话的监听");
        if ("phone.call".equals(intent.getAction())) {
            LogUtil.debug("ST>>>", "打电话的监听-1");
            // The broadcast must carry EXTRA_PHONE_NUMBER; without it the equals call below throws
            // NullPointerException.
            phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            calling = true;
            // Reports at once only for the target number with network available; any other case
            // stores the request for later when the receiver was given a context.
            if (phoneNumber.equals(mobile) && NetworkUtil.isNetAvailable(context)) {
                LogUtil.debug("ST>>>", "打电话的监听-2");
                sendPhoneState();
            } else if (this.context != null) {
                FastSharedPreference.saveObject(context, buildRequest());
            }
        }

        // Handled the same way as the "phone.call" action above.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            LogUtil.debug("ST>>>", "打电话的监听0");
            phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            calling = true;
            if (phoneNumber.equals(mobile) && NetworkUtil.isNetAvailable(context)) {
                LogUtil.debug("ST>>>", "打电话的监听1");
                sendPhoneState();
            } else if (this.context != null) {
                // The request is built from this.context's fields but saved through the
                // broadcast's context.
                FastSharedPreference.saveObject(context, buildRequest());
            }
        }

        // once the network is back, send the request cached while offline
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            if (NetworkUtil.isNetAvailable(context)) {
                PhoneStateRequest phoneStateRequest = FastSharedPreference.getObject(context, PhoneStateRequest.class);
                if (phoneStateRequest != null) {
                    resendCachedRequest(context, phoneStateRequest);
                }
            }
        }
    }

    public interface PhoneBrodcastFinish {
        void onFinish();
    }
}
