/*
 * Request for its @RequestPath endpoint carrying only purchase_number, set either through the
 * one-argument constructor or, after the empty constructor, through setPurchase_number; left unset
 * it stays null.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * function:不合适苗，放弃报价
 */

@RequestPath("/uapi/add_quote_not_suitable.htm")
public class PostPriceNotFitRequest extends Request{

    private String purchase_number;

    public PostPriceNotFitRequest() {
    }

    public PostPriceNotFitRequest(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public String getPurchase_number() {
        return purchase_number;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

}
