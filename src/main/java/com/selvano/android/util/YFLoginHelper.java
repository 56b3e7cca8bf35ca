/*
 * Runs a WeChat sign-in and reports when it has finished. sendWeChatAuthRequest opens WeChat
 * authorization; the result arrives on the main thread as a WXCallBackBean event, and
 * onEventWXLogin turns it into a server request. A bound account is stored and announced with a
 * LoginEvent; an unbound one opens ModifyMobile02Activity. onLoginSuccess acts only when this
 * instance posted that event, then calls back one second later through the main-looper handler.
 * The constructor registers with the default EventBus, so the owner must call unregister() when
 * done.
 */
package com.selvano.android.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.mcevent.McEvents;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.LoginWeChatRequest;
import com.selvano.android.login.bean.LoginWeChatResponse;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.ModifyMobile02Activity;
import com.selvano.android.wxapi.bean.WXCallBackBean;
import com.selvano.android.yunxin.yxutil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YFLoginHelper {
    private Context context;
    private LoginActionCompletedCallback callback;
    /**
     * Carries the delayed completion callback on the main thread; unregister clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set just before this instance posts its LoginEvent and cleared when consumed. It keeps
     * LoginEvents posted elsewhere from triggering the callback.
     */
    private boolean loginPostedHere;

    public YFLoginHelper(Context context, LoginActionCompletedCallback callback) {
        this.callback = callback;
        this.context = context;
        // Registration starts here, so each instance must later call unregister(), or EventBus
        // keeps holding it.
        EventBus.getDefault().register(this);
    }

    private void requestWeChatLogin(LoginWeChatRequest request) {
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<LoginWeChatResponse>() {
            @Override
            public void onJsonSuccess(LoginWeChatResponse response) {
                // Only "Y", in any case, counts as bound; any other value, including null, opens
                // the binding screen.
                if ("Y".equalsIgnoreCase(response.getIs_bind())) {
                    ToastUtil.show(context, "登录成功");
                    UserBiz.heandLoginSync(response.getMember_info());
                    UserBiz.setUserToken(response.getUser_token());
                    LoginEvent loginEvent = new LoginEvent();
                    loginEvent.setLoggedIn(true);
                    // Set before the post because a post made on the main thread delivers to
                    // onLoginSuccess inside post().
                    loginPostedHere = true;
                    EventBus.getDefault().post(loginEvent);
                    yxutil.saveUserAccountAndToken(response.getMember_info().getUid(), response.getMember_info().getToken());
                    yxutil.handLogin(context, null);
                    // Posted sticky, so subscribers that register later still receive this
                    // McEvents.
                    EventBus.getDefault().postSticky(new McEvents("update_chat_list", response.getMember_info().getUid()));
                } else {
                    Intent intent = new Intent(context, ModifyMobile02Activity.class);
                    intent.putExtra("openid", request.getOpenid());
                    // is_logined is "N" for requests built by onEventWXLogin.
                    intent.putExtra("is_login", request.getIs_logined());
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFailInfo(String responseInfo) {
                super.onFailInfo(responseInfo);
                ToastUtil.show(context, responseInfo);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });

    }

    private void notifyLoginCompleted() {
        callback.onCompleted();
    }

    public void unregister() {
        // A null token removes every pending message, including a completion callback still
        // waiting out its delay.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    public void sendWeChatAuthRequest() {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        SendAuth.Req req = new SendAuth.Req();
        // The scope requests access to the user's profile.
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWXLogin(WXCallBackBean bean) {
        if (bean != null) {
            LoginWeChatRequest request = new LoginWeChatRequest();
            // Fills the request as the code maps it: openid from getState, access token from
            // getCode, unionid from getCountry.
            request.setOpenid(bean.getState());
            request.setAccess_token(bean.getCode());
            request.setIs_logined("N");
            request.setUnionid(bean.getCountry());
            YFLoginHelper.this.requestWeChatLogin(request);

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginEvent loginEvent) {
        // Acts only on the LoginEvent posted by this helper after a completed login. The delayed
        // callback is dropped if unregister() is called within that second.
        if (!loginPostedHere) {
            return;
        }
        loginPostedHere = false;
        // Waits 1000 ms on the main looper before calling the callback.
        handler.postDelayed(() -> notifyLoginCompleted(), 1000);
    }

    /**
     * Called once on the main thread for each login this helper completes.
     */
    public interface LoginActionCompletedCallback {
        void onCompleted();
    }
}
