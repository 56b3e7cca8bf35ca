/*
 * Static helpers that carry the password screen's submission through to the end of registration or
 * reset. submitSettingPassword sends either a registration or a password request built by
 * SettingPasswordActivity, chosen by its isRegister flag. On registration success it calls
 * loginAfterRegister with the same mobile and password, which stores the login, posts LoginEvent
 * and RegisterSuccessEvent, and then calls fetchCompanyInfo, whose onFinish closes the activity.
 * On reset success it calls UserBiz.login and closes the password screen. Each step starts only
 * from the previous request's listener, so the calls run in that order.
 */
package com.selvano.android.registerAndFindPassword;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.GetCompanyInfoRequest;
import com.selvano.android.login.bean.GetCompanyInfoResponse;
import com.selvano.android.login.bean.LoginRequest;
import com.selvano.android.login.bean.LoginResponse;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.login.event.RegisterSuccessEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.yunxin.yxutil;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class RegisterAndFindPasswordPresenter {


    /**
     * Stores the response's province and city numbers under "provinceId" and "cityId"; the
     * activity is closed in onFinish rather than in onJsonSuccess.
     */
    public static void fetchCompanyInfo(BaseBindActivity activity) {
        ServiceSender.sendWithContext(activity, new GetCompanyInfoRequest(), new IwjwRespListener<GetCompanyInfoResponse>() {

                    @Override
                    public void onJsonSuccess(GetCompanyInfoResponse response) {
                        FastSharedPreference.put(activity, "provinceId", response.getProvinceNumber());
                        FastSharedPreference.put(activity, "cityId", response.getCityNumber());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.finish();
                    }
                }
        );
    }

    /**
     * The mobile and password come from the registration request, so the new account is signed in
     * without asking again.
     */
    public static void loginAfterRegister(BaseBindActivity activity,String mobile, String pwd) {
        LoginRequest request = new LoginRequest();
        request.setMobile(mobile);
        request.setPwd(pwd);

        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<LoginResponse>() {


            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                // Removes the loading view that submitSettingPassword showed before the failure
                // message appears.
                activity.showContentView();

                ToastUtil.show(activity, failInfo);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);


            }


            @Override
            public void onJsonSuccess(LoginResponse response) {
                // The user name and uid are stored before the sync call and the events, so
                // subscribers to LoginEvent see the new login.
                UserBiz.setUserName(mobile);
                UserBiz.setUid(response.getUid());

                UserBiz.heandLoginSync(response);

                LoginEvent loginEvent = new LoginEvent();
                loginEvent.setLoggedIn(true);
                EventBus.getDefault().post(loginEvent);

                // The uid and token from the login response are saved through yxutil before its
                // login call, which takes no credentials here.
                yxutil.saveUserAccountAndToken(response.getUid(),response.getToken());
                yxutil.handLogin(activity,null);

                // RegisterAndFindPasswordActivity subscribes to this event and finishes, clearing
                // the phone-entry screen from the stack.
                RegisterSuccessEvent event = new RegisterSuccessEvent();
                EventBus.getDefault().post(event);

                fetchCompanyInfo(activity);


            }


        });
    }

    public static void submitSettingPassword(SettingPasswordActivity settingActivity) {
        // The request sent is built here once, choosing the register or password builder by
        // isRegister.
        ServiceSender.sendWithContext(settingActivity, settingActivity.isRegister ? settingActivity.buildRegisterRequest() : settingActivity.buildPasswordRequest(), new IwjwRespListener<Response>() {
            SettingRegisterRequest registerRequest;

            @Override
            public void onStart() {
                super.onStart();
                settingActivity.showLoadView();
                if (settingActivity.isRegister) {
                    // A second SettingRegisterRequest built from the same activity fields is kept
                    // only in registration mode so onJsonSuccess can read its mobile and password.
                    registerRequest = settingActivity.buildRegisterRequest();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                settingActivity.showContentView();
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                ToastUtil.show(settingActivity, failInfo);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // Network errors show a fixed message asking the user to try again later, instead
                // of the server's text.
                ToastUtil.show(settingActivity, "网络不给力，请稍后重试");
            }

            @Override
            public void onJsonSuccess(Response response) {
                // The toast differs by mode: registration success, or password set and log in
                // again.
                if (settingActivity.isRegister) {
                    ToastUtil.show(settingActivity, "注册成功");
                } else {
                    ToastUtil.show(settingActivity, "设置成功重新登录");
                }

                if (settingActivity.isRegister) {
                    // a new account is logged in right away
                    loginAfterRegister(settingActivity,registerRequest.getMobile(),registerRequest.getPwd());
                } else {
                    // After a reset the user goes through the normal login, and only this screen
                    // is finished here.
                    UserBiz.login(settingActivity);
                    settingActivity.finish();
                }
            }


        });
    }
}
