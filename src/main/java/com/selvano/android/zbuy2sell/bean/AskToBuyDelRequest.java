/*
 * Request bean bound by @RequestPath to the seedling-purchase deletion path. The single
 * purchase_number field names the purchase and is supplied through the constructor or the setter.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/del_purchase_seedling.htm")
public class AskToBuyDelRequest extends Request {
    /**
     * The no-arg form leaves purchase_number null until setPurchase_number is called.
     */
    public AskToBuyDelRequest() {
    }

    public AskToBuyDelRequest(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public String getPurchase_number() {
        return purchase_number;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    private String purchase_number;
}
