/*
 * Sends a login request built from a phone number, password, device token and optional SMS code.
 * On success it stores the returned user data, posts a login event and a sticky chat-list event,
 * signs in the messaging helper and then requests company info. While the login request runs, the
 * activity shows its loading view. On error or failure it goes back to the content view, and a
 * failure also reveals the error text view.
 */
package com.selvano.android.login.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.baselib.ui.FastSharedPreference;
import com.android.volley.VolleyError;
import com.jc.mycommonbase.mcevent.McEvents;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.login.bean.GetCompanyInfoRequest;
import com.selvano.android.login.bean.GetCompanyInfoResponse;
import com.selvano.android.login.bean.LoginRequest;
import com.selvano.android.login.bean.LoginResponse;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.yunxin.yxutil;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenterForAc {

    LoginActivity activity;

    public LoginPresenterForAc(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity is finished in onFinish, so it closes once the company request ends, whether or
     * not it succeeded. An empty province or city number leaves any earlier saved value in place.
     */
    public static void loadCompanyInfo(final BaseBindActivity activity) {
        ServiceSender.sendWithContext(activity, new GetCompanyInfoRequest(), new IwjwRespListener<GetCompanyInfoResponse>() {
            @Override
            public void onJsonSuccess(GetCompanyInfoResponse response) {
                if (!TextUtils.isEmpty(response.getProvinceNumber())) {
                    FastSharedPreference.saveString(activity, "provinceId", response.getProvinceNumber());
                }
                if (!TextUtils.isEmpty(response.getCityNumber())) {
                    FastSharedPreference.saveString(activity, "cityId", response.getCityNumber());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.finish();
            }
        });
    }

    public static void requestLogin(final BaseActivity activity, String phoneNumber, String password, String deviceToken,
                             String identifycode) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(phoneNumber);
        loginRequest.setPwd(password);
        loginRequest.setSeccode(deviceToken);
        // A non-empty code switches the request to the "sms" login type. An empty or null code
        // sets no login type and no SMS code.
        if(!TextUtils.isEmpty(identifycode)){
            loginRequest.setLogin_type("sms");
            loginRequest.setSms_code(identifycode);
        }
        ServiceSender.sendWithContext(activity, loginRequest, new IwjwRespListener<LoginResponse>() {
            @Override
            public void onJsonSuccess(LoginResponse response) {
                // The user data is saved first, so the event listeners and the steps below can
                // read the new uid and tokens.
                UserBiz.heandLoginSync(response);
                //将是否登录修改了,通知是否重新刷新即时通信
                LoginEvent loginEvent = new LoginEvent();
                loginEvent.setLoggedIn(true);
                EventBus.getDefault().post(loginEvent);
                yxutil.saveUserAccountAndToken(response.getUid(), response.getToken());
                yxutil.handLogin(activity, null);
                // The caller must pass a BaseBindActivity, or this cast throws ClassCastException.
                loadCompanyInfo((BaseBindActivity) activity);
                EventBus.getDefault().postSticky(new McEvents("update_chat_list", response.getUid()));
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                activity.showContentView();
                TextView tvLoginError = activity.findViewById(R.id.tv_login_error);
                // An empty message keeps the view's current text, but the view is still made
                // visible.
                if (!TextUtils.isEmpty(info)) {
                    tvLoginError.setText(info);
                }
                tvLoginError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

    public void login() {
        // The device token and code are both empty, so this path sends a plain password login
        // without the SMS type.
        requestLogin(activity, activity.getPhoneNumber(), activity.getPassword(), "", "");

    }
}
