/*
 * Mediates between the VIP introduction screen and its model: loadVipIntroduce shows loading and
 * starts the request, and the model's callbacks forward success or failure to the view.
 */
package com.selvano.android.personal.vipintroduce.mvp.presenter;

import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.bean.VipIntroduceResponse;
import com.selvano.android.personal.vipintroduce.mvp.contract.VipIntroduceContract;
import com.selvano.android.personal.vipintroduce.mvp.model.VipIntroduceModel;

public class VipIntroducePresenter {

    VipIntroduceContract.View view;
    VipIntroduceModel model;

    public VipIntroducePresenter(VipIntroduceContract.View view) {
        this.view = view;
        // The model gets this presenter so it can call back onRequestSucceeded or onRequestFailed
        // when the request finishes.
        model = new VipIntroduceModel(this);
    }

    public void loadVipIntroduce(BaseBindActivity activity, String from) {
        // With no view, no request is sent and no loading indicator is shown.
        if (view != null) {
            view.showLoading();
            model.requestVipIntroduce(activity,from);
        }
    }


    public void onRequestFailed(Result result) {
        if (view != null) {
            view.showNetError(result);
        }
    }


    public void onRequestSucceeded(VipIntroduceResponse resultMessage) {
        if (view != null) {
            view.showResponse(resultMessage);
        }
    }


}
