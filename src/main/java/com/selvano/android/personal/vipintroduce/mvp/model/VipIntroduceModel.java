/*
 * Sends the VIP introduction request for a presenter and routes the result back to its success or
 * failure callback.
 */
package com.selvano.android.personal.vipintroduce.mvp.model;

import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.VipIntroduceResponse;
import com.selvano.android.personal.vipintroduce.mvp.presenter.VipIntroducePresenter;
import com.yanzhenjie.nohttp.RequestMethod;

public class VipIntroduceModel {

    VipIntroducePresenter presenter;

    public VipIntroduceModel(VipIntroducePresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * A non-null payload counts as success; the cast relies on the request having been typed to
     * VipIntroduceResponse.
     */
    private void handleResult(Result result) {
        if (result.get() != null) {
            presenter.onRequestSucceeded((VipIntroduceResponse) result.get());//成功
        } else {
            presenter.onRequestFailed(result);//失败
        }
    }

    public void requestVipIntroduce(BaseBindActivity activity,String from) {
        // Logged-in users hit a different endpoint than guests; from is sent only when it equals
        // "shengji", and a null from is simply skipped.
        String url = UserBiz.isLogin() ? "/api/vip_home_equity_card.htm" : "/uapi/vip_home_equity.htm";
        McRequest<VipIntroduceResponse> request = new McRequest<>(url, RequestMethod.POST, VipIntroduceResponse.class);
        if( "shengji".equals(from) ) {
            request.add("from",from);
        }
        activity.request(request, false, result -> handleResult(result));
    }
}
