/*
 * Request bean for the purchase_seedling_over path, keyed by a single purchase_number.
 * AskToBuyOffMultRequest targets the same path with parent_number instead.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/purchase_seedling_over.htm")
public class AskToBuyOffRequest extends Request {
    /**
     * The no-arg form leaves purchase_number null until the setter is called.
     */
    public AskToBuyOffRequest() {
    }

    public AskToBuyOffRequest(String purchase_number) {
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
