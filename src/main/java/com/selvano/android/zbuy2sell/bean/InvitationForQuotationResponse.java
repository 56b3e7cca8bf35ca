/*
 * Response with two lists of InvitationForQuotationBean, friend and supplier. Both fields are
 * package-private and stay null until they are set.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class InvitationForQuotationResponse extends Response {

    List<InvitationForQuotationBean> friend ;

    List<InvitationForQuotationBean> supplier ;

    public List<InvitationForQuotationBean> getFriend() {
        return friend;
    }

    public List<InvitationForQuotationBean> getSupplier() {
        return supplier;
    }

    public void setFriend(List<InvitationForQuotationBean> friend) {
        this.friend = friend;
    }

    public void setSupplier(List<InvitationForQuotationBean> supplier) {
        this.supplier = supplier;
    }

    /**
     * Returns only the superclass's text, so the contents of neither list appear in the output.
     */
    @Override
    public String toString() {
        return super.toString() ;
    }
}
