/*
 * Changes the signed-in user's password with the request built by ModifyPasswordActivity, shows a
 * loading view while it runs and restores the content view when it ends. On success it logs in
 * again with the stored user name and the new password, then closes the activity. A network error
 * shows a generic toast. A server failure shows the server's message.
 */
package com.selvano.android.personal.presenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.ModifyPasswordActivity;
import com.selvano.android.registerAndFindPassword.RegisterAndFindPasswordPresenter;
import com.selvano.miaolib.http.Response;

public abstract class ModifyPasswordPresenter {

    public static void changePassword(final ModifyPasswordActivity activity) {
        ServiceSender.sendWithContext(activity, activity.buildRequest(), new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                // The transparent loading view set here is replaced in onFinish by the content
                // view, on success and on failure alike.
                activity.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(Response response) {

                ToastUtil.show(activity, response.getData());
                // buildRequest is called again only to read the new password, so it must return
                // the same value the activity sent. The login runs before finish, while the
                // activity still exists.
                RegisterAndFindPasswordPresenter.loginAfterRegister(activity, UserBiz.getUserName(), activity.buildRequest().getNew_pwd());
                activity.finish();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                ToastUtil.show(activity, "网络不给力，请稍后重试");
            }

            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
                ToastUtil.show(activity, message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }
        });
    }
}
