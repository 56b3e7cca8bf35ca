/*
 * Fetches the VIP service card from the server and passes the parsed response to the presenter
 * that created this model. loadVipServeCard sends the request through the given activity, and the
 * reply comes back to onVipServeResult.
 */
package com.selvano.android.personal.myvipserve.mvp.model;

import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.bean.VipServeResponse;
import com.selvano.android.personal.myvipserve.mvp.presenter.MyServePresenter;
import com.yanzhenjie.nohttp.RequestMethod;

public class MyServeModel {
    MyServePresenter presenter;

    public MyServeModel(MyServePresenter presenter) {
        this.presenter = presenter;
    }

    public void loadVipServeCard(BaseBindActivity activity) {
        // The body is parsed into VipServeResponse, which is why the cast below holds.
        McRequest request = new McRequest("/uapi/my_vip_serivce_card.htm", RequestMethod.POST, VipServeResponse.class);
        activity.request(request, false, this::onVipServeResult);
    }

    private void onVipServeResult(Result result) {
        // When the result has no body the presenter is not called, so showServeInfo does not run
        // for that request.
        if (result.get() != null) {
            VipServeResponse response = (VipServeResponse) result.get();
            presenter.showVipServe(response);
        }
    }
}
