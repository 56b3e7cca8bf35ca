/*
 * Runs the mobile-number change and the mobile login-or-bind flows for two screens,
 * ModifyMobile02Activity and PersonalModifyMobileActivity. Each method sends one ServiceSender
 * request built by the screen, switches its loading and content views, and shows server failures
 * as toasts. A successful login in loginAndBind or loginAndBindPersonal stores the user, posts
 * LoginEvent, passes the uid and token to yxutil, and then chains into the matching saveRegion
 * method. That method saves the company's province and city numbers in FastSharedPreference and
 * closes the screen. Each pair of methods differs only in the activity type it accepts.
 */
package com.selvano.android.personal.presenter;

import android.content.Intent;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.GetCompanyInfoRequest;
import com.selvano.android.login.bean.GetCompanyInfoResponse;
import com.selvano.android.login.bean.LoginResponse;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.AccountModifyActivity;
import com.selvano.android.personal.ModifyMobile02Activity;
import com.selvano.android.personal.PersonalModifyMobileActivity;
import com.selvano.android.personal.bean.ModifyMobileWechatRequest;
import com.selvano.android.personal.event.RefreshAccountEvent;
import com.selvano.android.yunxin.yxutil;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class ModifyMobilePresenter {

    /**
     * Fetches company info and saves its province and city numbers under the keys provinceId and
     * cityId.
     */
    public static void saveRegionForModifyMobile02(final ModifyMobile02Activity activity) {
        ServiceSender.sendWithContext(activity, new GetCompanyInfoRequest(), new IwjwRespListener<GetCompanyInfoResponse>() {
            @Override
            public void onJsonSuccess(GetCompanyInfoResponse respInfo) {
                FastSharedPreference.put(activity, "provinceId", respInfo.getProvinceNumber());
                FastSharedPreference.put(activity, "cityId", respInfo.getCityNumber());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The screen is closed here rather than in onJsonSuccess; this is also where the
                // login branch of loginAndBind finally closes it.
                activity.finish();
            }
        });

    }

    /**
     * Same as saveRegionForModifyMobile02 but for PersonalModifyMobileActivity; a change to one
     * should be made to both.
     */
    public static void saveRegionForPersonalModify(final PersonalModifyMobileActivity activity) {
        ServiceSender.sendWithContext(activity, new GetCompanyInfoRequest(), new IwjwRespListener<GetCompanyInfoResponse>() {
            @Override
            public void onJsonSuccess(GetCompanyInfoResponse respInfo) {
                FastSharedPreference.put(activity, "provinceId", respInfo.getProvinceNumber());
                FastSharedPreference.put(activity, "cityId", respInfo.getCityNumber());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.finish();
            }
        });

    }

    /**
     * Sends the request from buildModifyMobileRequest. On success it updates the stored user name,
     * posts a refresh and returns to the account screen.
     */
    public static void submitMobileChange( final ModifyMobile02Activity activity) {
        ServiceSender.sendWithContext(activity, activity.buildModifyMobileRequest(), new IwjwRespListener<Response>() {

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                ToastUtil.show(activity, respInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The content view is restored here, not in the failure or success handlers.
                activity.showContentView();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // Transport errors get a fixed retry message, separate from the server failures
                // shown in onFailInfo.
                ToastUtil.show(activity, "网络不给力，请稍后重试");
            }

            @Override
            public void onJsonSuccess(Response respInfo) {
                ToastUtil.show(activity, respInfo.getData());
                // The new name is read from the activity's phoneNumber field at success time, so
                // that field must still hold the number that was sent.
                UserBiz.setUserName(activity.phoneNumber);
                EventBus.getDefault().post(new RefreshAccountEvent());
                // RefreshAccountEvent is posted before AccountModifyActivity is started and this
                // screen is finished.
                Intent intent = new Intent(activity, AccountModifyActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    public static void loginAndBind( final ModifyMobile02Activity activity) {

        // Built once and captured as final, so the success handler reads the same is_logined value
        // that was sent.
        final ModifyMobileWechatRequest request = activity.buildModifyMobileWechatRequest();

        ServiceSender.sendWithContext(activity,request , new IwjwRespListener<LoginResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                ToastUtil.show(activity, respInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(LoginResponse respInfo) {

                // The check reads the request, not the response. "Y" in any case means the user
                // was already logged in and only the binding is confirmed. Any other value,
                // including null, takes the login branch.
                if ("Y".equalsIgnoreCase(request.getIs_logined())) {
                    //如果已登录，直接走绑定流程
                    ToastUtil.show(activity, "绑定成功");
                    activity.finish();
                } else {
                    //走注册登录流程
                    UserBiz.setUserName(respInfo.getMobile());
                    // The user name and the login response are stored before LoginEvent is posted,
                    // so subscribers handling it already see the logged-in user.
                    UserBiz.heandLoginSync(respInfo);
                    ToastUtil.show(activity, "登录成功");
                    LoginEvent event = new LoginEvent();
                    event.setLoggedIn(true);
                    EventBus.getDefault().post(event);
                    // The uid and token are saved through yxutil before yxutil.handLogin is called
                    // with a null second argument.
                    yxutil.saveUserAccountAndToken(respInfo.getUid(), respInfo.getToken());
                    yxutil.handLogin(activity, null);
                    // The screen is not finished here; saveRegionForModifyMobile02 sends one more
                    // request and closes the screen in its onFinish.
                    saveRegionForModifyMobile02(activity);
                }
            }
        });
    }

    /**
     * Same flow as loginAndBind for PersonalModifyMobileActivity, ending in
     * saveRegionForPersonalModify instead.
     */
    public static void loginAndBindPersonal(final PersonalModifyMobileActivity activity) {

        final ModifyMobileWechatRequest request = activity.buildModifyMobileWechatRequest();

        ServiceSender.sendWithContext(activity,request , new IwjwRespListener<LoginResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                ToastUtil.show(activity, respInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(LoginResponse respInfo) {

                // Same "Y" test on the sent request as in loginAndBind, so only a request that
                // reported a logged-in user skips the login steps.
                if ("Y".equalsIgnoreCase(request.getIs_logined())) {
                    //如果已登录，直接走绑定流程
                    ToastUtil.show(activity, "绑定成功");
                    activity.finish();
                } else {
                    //走注册登录流程
                    UserBiz.setUserName(respInfo.getMobile());
                    UserBiz.heandLoginSync(respInfo);
                    ToastUtil.show(activity, "登录成功");
                    LoginEvent event = new LoginEvent();
                    event.setLoggedIn(true);
                    EventBus.getDefault().post(event);
                    yxutil.saveUserAccountAndToken(respInfo.getUid(), respInfo.getToken());
                    yxutil.handLogin(activity, null);
                    // As in loginAndBind, the screen closes through the region request's onFinish,
                    // not directly in this branch.
                    saveRegionForPersonalModify(activity);
                }
            }
        });
    }
}
