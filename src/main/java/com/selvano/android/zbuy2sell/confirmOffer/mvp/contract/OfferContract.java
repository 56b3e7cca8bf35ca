/*
 * Callback contract through which a view learns the id of a posted price.
 */
package com.selvano.android.zbuy2sell.confirmOffer.mvp.contract;

public interface OfferContract {

    interface View {
        void onPostPriceSuccess(String postPriceId);
    }

}
