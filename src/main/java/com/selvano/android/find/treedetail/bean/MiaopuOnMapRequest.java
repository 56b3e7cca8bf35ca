/*
 * Request bean carrying one SKU number; its RequestPath annotation ties it to the
 * get_seedling_details endpoint.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath(value = "/api/get_seedling_details.htm")
public class MiaopuOnMapRequest extends Request {

    private String skuNumber;

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }
}
