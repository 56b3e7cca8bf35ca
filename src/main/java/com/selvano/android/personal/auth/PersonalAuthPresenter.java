/*
 * Sends the network calls behind the personal-auth screen and passes each outcome back to
 * PersonalAuthActivity. loadPersonalAuth fetches the auth status and hands it to handleAuthStatus.
 * requestIdentifyCheck posts the ID card's front and back values, and submitVerifyIdentify posts
 * typed identity data. Either of those two can end in initFaceSdk. Every call shows a loading view
 * first and restores the content view when it completes.
 */
package com.selvano.android.personal.auth;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.auth.bean.IdentifyResponse;
import com.selvano.android.personal.auth.bean.PersonalAuthDataRequest;
import com.selvano.android.personal.auth.bean.PersonalAuthResponse;
import com.selvano.android.personal.auth.bean.VerifyIdentifyInputRequest;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;

public abstract class PersonalAuthPresenter {
    /**
     * Sequence: onStart shows the load view, then onJsonSuccess or onFailInfo runs, and onFinish
     * switches back to the content view. A failure toasts the server's message.
     */
    public static void loadPersonalAuth(PersonalAuthActivity activity) {
        ServiceSender.sendWithContext(activity, new PersonalAuthDataRequest(), new IwjwRespListener<PersonalAuthResponse>() {
            @Override
            public void onJsonSuccess(PersonalAuthResponse response) {
                activity.handleAuthStatus(response);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                if(activity != null) ToastUtil.show(activity, info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BaseActivity baseActivity = activity;
                if(baseActivity != null) baseActivity.showContentView();
            }

            @Override
            public void onStart() {
                super.onStart();
                BaseActivity baseActivity = activity;
                if(baseActivity != null) baseActivity.showLoadView();
            }
        });
    }


    public static void requestIdentifyCheck(PersonalAuthActivity activity, String idCardFront, String idCardBack) {
        // The loading overlay appears before the request goes out; handleIdentifyResult removes it
        // on completion.
        activity.showLoadTranstView();
        McRequest request = new McRequest<>("/uapi/verify/identify_check.htm", RequestMethod.POST, IdentifyResponse.class);
        request.add("idcard_front", idCardFront);
        request.add("idcard_back", idCardBack);
        CallServer.getInstance().request(activity, request, result -> handleIdentifyResult(activity, result), false);
    }


    public static void submitVerifyIdentify(PersonalAuthActivity activity, VerifyIdentifyInputRequest request) {
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(activity, info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                // Only the string code "200" counts as success and starts face verification; any
                // other code toasts the server message and stops.
                if("200".equals(response.getCode())) {
                    activity.initFaceSdk();
                } else {
                    ToastUtil.show(activity, response.getMsg());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * showIdentifyError runs in both branches with the logic code as a string. When a body is
     * present, the activity also stores the response and starts the face SDK. When there is none,
     * only the message and code are shown.
     */
    private static void handleIdentifyResult(PersonalAuthActivity activity, Result result) {
        activity.showContentView();
        if(result.get() != null) {
            activity.showIdentifyError(((IdentifyResponse)result.get()).getData(),  String.valueOf(result.getLogicCode()));
            activity.setIdentifyResponse((IdentifyResponse) result.get());
            activity.initFaceSdk();
        } else {
            activity.showIdentifyError(result.getMessage(), String.valueOf(result.getLogicCode()));
        }
    }
}
