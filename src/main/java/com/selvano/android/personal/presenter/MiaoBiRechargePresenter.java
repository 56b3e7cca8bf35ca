/*
 * Loads the recharge options for a BaseBindActivity and passes the outcome to a LoadData callback;
 * failures are also shown as a toast with the server's message. The class is abstract and has one
 * static method, so it is used without an instance, and the activity serves only as request
 * context and toast context.
 */
package com.selvano.android.personal.presenter;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.MiaoBiRechargeRequest;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

public abstract class MiaoBiRechargePresenter {
    //加载喵币充值
    public static void loadRecharge(final BaseBindActivity activity, final LoadData loadData) {
        ServiceSender.sendWithContext(activity, new MiaoBiRechargeRequest(), new IwjwRespListener<MiaoBiRechargeResponse>() {

            @Override
            public void onJsonSuccess(MiaoBiRechargeResponse respInfo) {
                loadData.loadSuccessful(respInfo);
            }

            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
                ToastUtil.show(activity, respInfo);
                loadData.loadFail(respInfo);
            }
        });
    }
}
