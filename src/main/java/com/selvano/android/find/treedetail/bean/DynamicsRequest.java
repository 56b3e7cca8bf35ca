/*
 * Request object for the dynamics endpoint named in its RequestPath annotation. It carries one SKU
 * number, which stays null until it is set.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/app/skuSeedling/dynamics")
public class DynamicsRequest extends Request{

    private String skuNumber;

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }
}
