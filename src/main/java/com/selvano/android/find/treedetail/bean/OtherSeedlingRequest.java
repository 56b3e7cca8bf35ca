/*
 * A request carrying one skuNumber string, tagged through RequestPath with the
 * companyOtherSeedling path; the value stays null until setSkuNumber is called.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/app/skuSeedling/companyOtherSeedling")
public class OtherSeedlingRequest extends Request{
    private String skuNumber;

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }
}
