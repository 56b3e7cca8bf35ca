/*
 * Connects the VIP service view to its model: requestVipServe shows loading and starts the fetch,
 * and the model later calls showVipServe to hand the response to the view.
 */
package com.selvano.android.personal.myvipserve.mvp.presenter;

import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.bean.VipServeResponse;
import com.selvano.android.personal.myvipserve.mvp.contract.MyServeContract;
import com.selvano.android.personal.myvipserve.mvp.model.MyServeModel;

public class MyServePresenter {

    MyServeContract.View view;
    /**
     * The model is built during field setup, before the constructor stores view; the model only
     * stores this reference at that point.
     */
    MyServeModel model = new MyServeModel(this);

    public MyServePresenter(MyServeContract.View view) {
        this.view = view;
    }

    public void requestVipServe(BaseBindActivity activity) {
        // With a null view nothing is requested and nothing is shown.
        if (view != null) {
            view.showLoading();
            model.loadVipServeCard(activity);
        }
    }

    public void showVipServe(VipServeResponse response) {
        if (view != null) {
            view.showServeInfo(response);
        }
    }
}
