/*
 * Request bound to the path in its RequestPath annotation, carrying purchase_number and
 * push_to_uidList as plain strings.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/pushMsg/purchaseMatchCompany.htm")
public class InvitationCompanyActionRequest extends Request  {

    private String purchase_number ;

    private String push_to_uidList ;

    /**
     * The first argument is push_to_uidList and the second is purchase_number, the reverse of the
     * field order, so callers must pass them in this order.
     */
    public InvitationCompanyActionRequest(String push_to_uidList, String purchase_number) {
        this.push_to_uidList = push_to_uidList;
        this.purchase_number = purchase_number;
    }

    public String getPurchase_number() {
        return purchase_number;
    }

    public String getPush_to_uidList() {
        return push_to_uidList;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public void setPush_to_uidList(String push_to_uidList) {
        this.push_to_uidList = push_to_uidList;
    }

}
