/*
 * Static helpers that send login-related requests through ServiceSender and react in
 * IwjwRespListener callbacks on the given BaseBindActivity. A bound WeChat login saves the member
 * via UserBiz, posts a LoginEvent and hands uid and token to yxutil. It then chains
 * loadCompanyInfo, whose onFinish closes the activity. An unbound user is instead forwarded to
 * ModifyMobile02Activity. Unbinding reports its outcome through an optional UnbingWeChat callback.
 * No state is kept between calls; each anonymous listener captures what it needs.
 */
package com.selvano.android.login.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.GetCompanyInfoRequest;
import com.selvano.android.login.bean.GetCompanyInfoResponse;
import com.selvano.android.login.bean.LoginWeChatRequest;
import com.selvano.android.login.bean.LoginWeChatResponse;
import com.selvano.android.login.bean.UnbingWeChatRequest;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.ModifyMobile02Activity;
import com.selvano.android.yunxin.yxutil;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class LoginPresenter {
    /**
     * Both outcomes call showContentView, so the activity is expected to show a loading state
     * already. When the account is bound, member_info is dereferenced for its mobile, uid and
     * token.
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
                    // A login is refused and nothing is saved when a user name is already stored
                    // and differs from the returned mobile. With no stored name, any bound account
                    // is accepted; a matching number proceeds.
                    if (!TextUtils.isEmpty(UserBiz.getUserName())&&!response.getMember_info().getMobile().equals(UserBiz.getUserName())) {
                        ToastUtil.show(activity, "已经绑定其他手机号");
                        return;
                    }
                    ToastUtil.show(activity, "登录成功");
                    // The member is persisted before LoginEvent is posted. loadCompanyInfo runs
                    // last because it finishes this activity once its request ends.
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
                    // The openid and login flag from the original request go to the binding
                    // screen, and this activity closes right after starting it.
                    intent.putExtra("openid", request.getOpenid());
                    intent.putExtra("is_login", request.getIs_logined());
                    activity.startActivity(intent);
                    activity.finish();
                }

            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                // On failure the server message is shown and the activity stays open for another
                // attempt.
                activity.showContentView();
                ToastUtil.show(activity, info);
            }

        });
    }

    /**
     * Stores the province and city numbers under provinceId and cityId. Each is written only when
     * non-empty, so an empty value leaves any earlier saved value in place. The activity is
     * finished in onFinish rather than in the success branch.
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
     * Outcome callback for unbindWeChat: success follows onJsonSuccess and fail follows
     * onFailInfo.
     */
    public interface UnbingWeChat{
        void success();
        void fail();
    }

    /**
     * Shows a transparent loading view at start and restores content on success or failure. The
     * callback may be null and is checked before each use. Any UnbingWeChatRequest subclass works
     * here, since the request is passed through unchanged.
     */
    public static void unbindWeChat(final BaseBindActivity activity, UnbingWeChatRequest unbingWeChatRequest, final UnbingWeChat callback) {
        ServiceSender.sendWithContext(activity, unbingWeChatRequest, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                activity.showContentView();
                ToastUtil.show(activity, info);
                if(callback!=null){
                    callback.fail();
                }
            }

            @Override
            public void onJsonSuccess(Response response) {
                activity.showContentView();
                ToastUtil.show(activity, "解绑成功。。。");
                if(callback!=null){
                    callback.success();
                }
            }

        });
    }
}
