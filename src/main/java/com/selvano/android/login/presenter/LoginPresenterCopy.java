/*
 * Drives a password login from a PwdLoginFragment. checkVerifyCodeNeeded asks the server about the
 * phone and, depending on the reply, either logs in at once through loginWithForm or fetches an
 * image code via loadVerifyCodeImage. login sends the LoginRequest, records the session in UserBiz
 * and yxutil, posts a LoginEvent and chains loadCompanyInfo, which finishes the activity. The
 * static WeChat and company-info helpers repeat LoginPresenter's logic; only the instance methods
 * use the fragment held in the single field.
 */
package com.selvano.android.login.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.PwdLoginFragment;
import com.selvano.android.login.bean.CheckLoginNeedVerifyCodeRequest;
import com.selvano.android.login.bean.CheckLoginNeedVerifyCodeResponse;
import com.selvano.android.login.bean.GetCompanyInfoRequest;
import com.selvano.android.login.bean.GetCompanyInfoResponse;
import com.selvano.android.login.bean.GetVerifyCodeImageRequest;
import com.selvano.android.login.bean.GetVerifyCodeImageResponse;
import com.selvano.android.login.bean.LoginRequest;
import com.selvano.android.login.bean.LoginResponse;
import com.selvano.android.login.bean.LoginWeChatRequest;
import com.selvano.android.login.bean.LoginWeChatResponse;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.ModifyMobile02Activity;
import com.selvano.android.yunxin.yxutil;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenterCopy {
    /**
     * Supplies the phone, password and code inputs and hosts the loading and verify-code UI;
     * loginWithForm casts its activity to BaseActivity.
     */
    PwdLoginFragment pwdLoginFragment;

    public LoginPresenterCopy(PwdLoginFragment pwdLoginFragment) {
        this.pwdLoginFragment = pwdLoginFragment;
    }

    /**
     * Same flow as LoginPresenter.loginWeChat: a bound account is saved and followed by
     * loadCompanyInfo, while an unbound one goes to ModifyMobile02Activity.
     */
    public static void loginWeChat(final BaseBindActivity activity, final LoginWeChatRequest request) {
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<LoginWeChatResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(LoginWeChatResponse response) {
                activity.showContentView();
                if ("Y".equalsIgnoreCase(response.getIs_bind())) {
                    if (!TextUtils.isEmpty(UserBiz.getUserName())&&!response.getMember_info().getMobile().equals(UserBiz.getUserName())) {
                        ToastUtil.show(activity, "已经绑定其他手机号");
                        return;
                    }
                    ToastUtil.show(activity, "登录成功");
                    UserBiz.heandLoginSync(response.getMember_info());
                    LoginEvent loginEvent = new LoginEvent();
                    loginEvent.setLoggedIn(true);
                    EventBus.getDefault().post(loginEvent);
                    yxutil.saveUserAccountAndToken(response.getMember_info().getUid(),response.getMember_info().getToken());
                    yxutil.handLogin(activity,null);
                    loadCompanyInfo(activity);
                } else {
                    // not yet bound: continue with binding a mobile number
                    Intent intent = new Intent(activity, ModifyMobile02Activity.class);
                    intent.putExtra("openid", request.getOpenid());
                    intent.putExtra("is_login", request.getIs_logined());
                    activity.startActivity(intent);
                    activity.finish();
                }

            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                activity.showContentView();
                ToastUtil.show(activity, info);
            }

        });
    }

    /**
     * Matches LoginPresenter.loadCompanyInfo, including finishing the activity in onFinish.
     */
    public static void loadCompanyInfo(final BaseBindActivity activity) {
        ServiceSender.sendWithContext(activity, new GetCompanyInfoRequest(), new IwjwRespListener<GetCompanyInfoResponse>() {
            @Override
            public void onJsonSuccess(GetCompanyInfoResponse response) {
                if (!TextUtils.isEmpty(response.getProvinceNumber()))
                    FastSharedPreference.putString(activity, "provinceId", response.getProvinceNumber());
                if (!TextUtils.isEmpty(response.getCityNumber()))
                    FastSharedPreference.putString(activity, "cityId", response.getCityNumber());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.finish();
            }
        });
    }

    /**
     * Password and secCode are always set. A non-empty smsCode also adds login_type "sms" and the
     * code, while null or empty keeps the default type. loginWithForm passes "", so it always
     * sends a password login.
     */
    public static void login(final BaseActivity activity, String phone, String password, String secCode, String smsCode) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(phone);
        loginRequest.setPwd(password);
        loginRequest.setSeccode(secCode);
        // The member role comes from UserBiz, not from the caller.
        loginRequest.setMember_role(UserBiz.getRole());
        if (!TextUtils.isEmpty(smsCode)) {
            loginRequest.setLogin_type("sms");
            loginRequest.setSms_code(smsCode);
        }
        ServiceSender.sendWithContext(activity,loginRequest, new IwjwRespListener<LoginResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                // This loading view is cleared on failure or error. On success it stays until
                // loadCompanyInfo finishes the activity.
                activity.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(LoginResponse response) {
                // Same order as the WeChat path: the session is saved, the event is posted, yxutil
                // is logged in, and company info is fetched last.
                UserBiz.heandLoginSync(response);
                LoginEvent loginEvent = new LoginEvent();
                loginEvent.setLoggedIn(true);
                EventBus.getDefault().post(loginEvent);
                yxutil.saveUserAccountAndToken(response.getUid(),response.getToken());
                yxutil.handLogin(activity,null);
                // Precondition: the activity passed in must be a BaseBindActivity despite the
                // BaseActivity parameter type, or this cast throws ClassCastException.
                loadCompanyInfo((BaseBindActivity) activity);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                activity.showContentView();
                ToastUtil.show(activity, info);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // Network errors only restore the content view, with no toast, unlike server
                // failures.
                activity.showContentView();
            }
        });
    }


    /**
     * Reads the current form values from the fragment. The empty sms code passed to login selects
     * password mode, and the typed image code goes out as secCode.
     */
    public void loginWithForm() {
        final BaseActivity activity = (BaseActivity) pwdLoginFragment.getActivity();
        final String phone = pwdLoginFragment.getPhone();
        final String password = pwdLoginFragment.getPassword();
        final String secCode = pwdLoginFragment.getVerifyCode();
        login(activity, phone, password, secCode, "");
    }

    /**
     * Asks /api/check_mobile.htm about the entered phone. Success means no image code is needed,
     * so the code field is hidden and login proceeds. Failures are routed by response code in
     * onFailInfo.
     */
    public void checkVerifyCodeNeeded() {
        CheckLoginNeedVerifyCodeRequest request = new CheckLoginNeedVerifyCodeRequest();
        request.setMobile(pwdLoginFragment.getPhone());
        ServiceSender.sendWithFragment(pwdLoginFragment, request, new IwjwRespListener<CheckLoginNeedVerifyCodeResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                pwdLoginFragment.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(CheckLoginNeedVerifyCodeResponse response) {
                pwdLoginFragment.hideVerifyCode();
                loginWithForm();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                pwdLoginFragment.showContentView();
            }

            @Override
            public void onFailInfo(Response response, String info) {
                super.onFailInfo(response, info);
                if (response != null) {
                    // 203 / 206: an image verify code is required before logging in
                    if ("203".equals(response.getCode()) || "206".equals(response.getCode())) {
                        // The user must type the shown image code before submitting again.
                        loadVerifyCodeImage();
                    } else if ("407".equals(response.getCode())) {
                        ToastUtil.show(pwdLoginFragment.getContext(), "请输入手机号");
                    } else {
                        // Any code other than 203, 206 or 407 still leads to a login without an
                        // image code.
                        pwdLoginFragment.hideVerifyCode();
                        loginWithForm();
                    }
                } else {
                    // Without a Response object only the message is shown, and no login is
                    // attempted.
                    ToastUtil.show(pwdLoginFragment.getContext(), info);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors get only the default handling, so no login is attempted.
                super.onErrorResponse(error);
            }

        });
    }

    /**
     * Fetches the image code for the entered phone and passes the response data to the fragment
     * for display. loginWithForm later reads the typed answer through getVerifyCode.
     */
    public void loadVerifyCodeImage() {
        GetVerifyCodeImageRequest request = new GetVerifyCodeImageRequest();
        request.setMobile(pwdLoginFragment.getPhone());
        ServiceSender.sendWithFragment(pwdLoginFragment, request, new IwjwRespListener<GetVerifyCodeImageResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                pwdLoginFragment.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(GetVerifyCodeImageResponse response) {
                // The content view is restored only after the image data has been handed over.
                pwdLoginFragment.showVerifyCode(response.getData());
                pwdLoginFragment.showContentView();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                pwdLoginFragment.showContentView();
            }

            @Override
            public void onFailInfo(String info) {
                // On failure the code field is hidden and the toast tells the user the code has
                // expired and to log in directly. No login is sent automatically.
                super.onFailInfo(info);
                pwdLoginFragment.showContentView();
                pwdLoginFragment.hideVerifyCode();
                ToastUtil.show(pwdLoginFragment.getContext(), "验证码已失效，请直接登录");
            }

        });
    }

}
