/*
 * Submits a new price offer by calling PostPriceAddPresenter.addPostPrice with a callback and
 * routes the outcome. On success it logs the returned id and hands it to the given OfferPresenter,
 * which forwards it to the view. On failure it shows the message as a toast on the given activity.
 */
package com.selvano.android.zbuy2sell.confirmOffer.mvp.model;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.zbuy2sell.bean.AddPriceSuccResponse;
import com.selvano.android.zbuy2sell.bean.PostPriceAddRequest;
import com.selvano.android.zbuy2sell.confirmOffer.mvp.presenter.OfferPresenter;
import com.selvano.android.zbuy2sell.presenter.PostPriceAddPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

public class OfferModel {

    public void addPrice(OfferPresenter presenter, BaseBindActivity activity,PostPriceAddRequest req){

        PostPriceAddPresenter.addPostPrice(activity,new LoadData<AddPriceSuccResponse>() {
            @Override
            public void loadSuccessful(AddPriceSuccResponse addPriceSuccResponse) {
                // This id is what the view finally receives through onPostPriceSuccess.
                String id = addPriceSuccResponse.getId();
                LogUtil.log("ST--->报价的id0",addPriceSuccResponse.getId());
                presenter.onOfferIdReceived(id);
            }

            @Override
            public void loadFail(String msg) {
                // The presenter is not told of failures, so the view gets no callback in this
                // case.
                ToastUtil.show(activity,msg);
            }
        },req);

    }

}
