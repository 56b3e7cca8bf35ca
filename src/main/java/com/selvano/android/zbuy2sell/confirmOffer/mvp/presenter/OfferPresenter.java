/*
 * Links the offer view to OfferModel: postPrice hands the request to the model, and the model
 * calls onOfferIdReceived with the new offer id, which is passed on to the view.
 */
package com.selvano.android.zbuy2sell.confirmOffer.mvp.presenter;

import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.zbuy2sell.bean.PostPriceAddRequest;
import com.selvano.android.zbuy2sell.confirmOffer.mvp.contract.OfferContract;
import com.selvano.android.zbuy2sell.confirmOffer.mvp.model.OfferModel;

public class OfferPresenter {

    private OfferContract.View view;
    private OfferModel model;


    public OfferPresenter(OfferContract.View view){
        this.view = view;
        model = new OfferModel();
    }

    public void onOfferIdReceived(String addPriceId) {

        // Skipped when the presenter was built with a null view, so no callback fires then.
        if (view != null) {

            view.onPostPriceSuccess(addPriceId);

        }

    }

    public void postPrice(BaseBindActivity activity, PostPriceAddRequest req) {
        model.addPrice(this,activity,req);
    }
}
