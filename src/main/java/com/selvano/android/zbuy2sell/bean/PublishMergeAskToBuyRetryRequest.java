/*
 * Request object bound to its @RequestPath path that carries one purchase_number, given to the
 * constructor and replaceable through the setter.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/purchase_seedling_reset_status_by_purchase_number.htm")
public class PublishMergeAskToBuyRetryRequest extends Request {

    /**
     * purchase_number : string
     */

    private String purchase_number;

    public PublishMergeAskToBuyRetryRequest(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public String getPurchase_number() {
        return purchase_number;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }
}
