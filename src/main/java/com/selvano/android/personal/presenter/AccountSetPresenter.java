/*
 * Sends account-setting requests and shows each outcome on the calling screen. Every call goes
 * through ServiceSender with an IwjwRespListener. Its callbacks switch the activity between the
 * showLoadTranstView state and its content view, show toasts, and on success post EventBus events
 * for other subscribers. logout is static and works with any BaseActivity. The instance methods
 * act on the AccountModifyActivity passed to the constructor, which also builds the requests they
 * send and supplies the avatar URL placed in the events.
 */
package com.selvano.android.personal.presenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.event.LogoutEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.AccountModifyActivity;
import com.selvano.android.personal.bean.LogoutResquest;
import com.selvano.android.personal.bean.SexChangeResquest;
import com.selvano.android.personal.event.ModifyHeadEvent;
import com.selvano.android.personal.event.RefreshPersonalEvent;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.miaolib.http.Response;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class AccountSetPresenter {

    /**
     * Every instance method drives this screen, and the listener callbacks call back into it after
     * the request returns.
     */
    AccountModifyActivity activity;

    public AccountSetPresenter(AccountModifyActivity activity) {
        this.activity = activity;
    }

    /**
     * 退出登录
     */
    public static void logout(final BaseActivity activity) {
        // The activity serves both as the request context and as the target of the UI callbacks.
        ServiceSender.sendWithContext(activity, new LogoutResquest(), new IwjwRespListener<Response>() {


            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                // On failure the content view is restored and the server's message is shown; local
                // user state is left untouched.
                activity.showContentView();
                ToastUtil.show(activity, respInfo);
            }

            @Override
            public void onJsonSuccess(Response respInfo) {
                // With a null response this handler does nothing, so the local logout happens only
                // after a non-null reply.
                if (respInfo != null) {
                    // Local user state is cleared before LogoutEvent is posted, so subscribers see
                    // the logged-out state when they handle it.
                    UserBiz.logout();
                    LogUtils.e("LogoutEvent");
                    LogoutEvent event = new LogoutEvent();
                    EventBus.getDefault().post(event);
                    ToastUtil.show(activity, "退出成功");

                    activity.finish();
                }
            }
        });
    }

    /**
     * Sends the chosen gender string to the server unchanged.
     */
    public void changeGender(String gender) {
        SexChangeResquest resquest = new SexChangeResquest();
        resquest.setGender(gender);
        ServiceSender.sendWithContext(activity, resquest, new IwjwRespListener<Response>() {

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                activity.showContentView();
                // On failure the activity is asked to update its gender radio after the rejected
                // change, in addition to restoring the content view.
                activity.updateGenderRadio();
                ToastUtil.show(activity, respInfo);
            }

            @Override
            public void onJsonSuccess(Response respInfo) {
                if (respInfo != null) {
                    ToastUtil.show(activity, "修改成功");
                    // On success the screen stays open; only the toast and the content view
                    // change.
                    activity.showContentView();

                }
            }
        });
    }

    /**
     * Sends the request built by buildAccountRequest. On success it notifies other screens of the
     * new avatar and then closes.
     */
    public void modifyHead() {
        ServiceSender.sendWithContext(activity, activity.buildAccountRequest(), new IwjwRespListener<Response>() {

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
                // The content view is restored here rather than in onFailInfo or onJsonSuccess.
                activity.showContentView();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // Transport errors get a fixed retry message, separate from the server-reported
                // failures handled in onFailInfo.
                ToastUtil.show(activity, "网络不给力，请稍后重试");
            }

            @Override
            public void onJsonSuccess(Response respInfo) {
                // The toast text is whatever the server returned in data.
                ToastUtil.show(activity, respInfo.getData());
                ModifyHeadEvent modifyHeadEvent = new ModifyHeadEvent();
                // The URL comes from the activity at success time, not from the response.
                // ModifyHeadEvent is posted before RefreshPersonalEvent.
                modifyHeadEvent.setAvatarUrl(activity.getAvatarUrl());
                EventBus.getDefault().post(modifyHeadEvent);
                EventBus.getDefault().post(new RefreshPersonalEvent());
                activity.finish();
            }
        });
    }

    /**
     * Sends the request from buildAvatarRequest and expects an AddUserVersionResp. On success it
     * shows a version dialog and posts the same two events as modifyHead, but leaves the screen
     * open.
     */
    public void checkVersion() {
        ServiceSender.sendWithContext(activity, activity.buildAvatarRequest(), new IwjwRespListener<AddUserVersionResp>() {

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onFailInfo(String respInfo) {
                // Failures only reach IwjwRespListener's own handling; no toast is shown here.
                super.onFailInfo(respInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }


            @Override
            public void onJsonSuccess(AddUserVersionResp respInfo) {

                DialogBuilder.showVersionDialog(activity, respInfo);
                ModifyHeadEvent modifyHeadEvent = new ModifyHeadEvent();
                modifyHeadEvent.setAvatarUrl(activity.getAvatarUrl());
                EventBus.getDefault().post(modifyHeadEvent);
                EventBus.getDefault().post(new RefreshPersonalEvent());
            }
        });
    }
}
