/*
 * Sends the company-authentication page's two requests, the data load and the audit submission,
 * through ServiceSender, with static methods that take the activity as a parameter. Each listener
 * switches the activity into a loading view in onStart and back to the content view in onFinish.
 * On success the data load hands the response to setData. On success the submission toasts a
 * confirmation, sets the auth status to "O" and posts a RefreshPersonalEvent. Network errors and
 * server failures surface as toasts.
 */
package com.selvano.android.personal.auth;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.auth.bean.CompanyAuthDataRequest;
import com.selvano.android.personal.auth.bean.CompanyAuthResponse;
import com.selvano.android.personal.event.RefreshPersonalEvent;
import com.selvano.miaolib.http.Response;

import de.greenrobot.event.EventBus;

public class CompanyAuthPresenter {
    //http请求公司认证页面数据
    public static void httpForCompanyAuthData(final CompanyAuthActivity activity) {
        // The data load sends a fresh, empty CompanyAuthDataRequest, so any parameters come from
        // the request class itself.
        ServiceSender.exec(activity, new CompanyAuthDataRequest(), new IwjwRespListener<CompanyAuthResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                if (activity != null)
                    activity.showLoadView();
            }

            @Override
            public void onJsonSuccess(CompanyAuthResponse companyAuthResponse) {
                activity.setData(companyAuthResponse);
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                if (activity != null)
                    ToastUtil.show(activity, "网络异常");
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                if (activity != null)
                    ToastUtil.show(activity, errorInfo);
            }

            // The content view is restored here rather than in the success or failure callbacks,
            // so the success path only fills in data.
            @Override
            public void onFinish() {
                super.onFinish();
                if (activity != null)
                    activity.showContentView();
            }
        });

    }

    //http提交企业认证审核
    public static void httpForCompanyAuthSubmit(final CompanyAuthActivity activity) {
        // The submission payload comes from activity.getRequest(), so the activity must have
        // filled in its form before this is called.
        ServiceSender.exec(activity, activity.getRequest(), new IwjwRespListener<Response>() {

            @Override
            public void onStart() {
                super.onStart();
                if (activity != null)
                    activity.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                if (activity != null) {
                    ToastUtil.show(activity, "已成功提交企业认证审核");
                    // The status is set locally right after the server accepts the submission,
                    // without a second load of the page data.
                    activity.setAuthStatus("O");
                    EventBus.getDefault().post(new RefreshPersonalEvent());//刷新个人页面
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                // A network error is passed through onFailInfo with a fixed message, so both
                // failure kinds reach the same toast path.
                if (activity != null)
                    onFailInfo("网络异常");
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                if (activity != null)
                    ToastUtil.show(activity, errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (activity != null)
                    activity.showContentView();
            }
        });

    }

}
