/*
 * Request that carries only the SKU number for the refresh action. The presenter builds it when
 * isRefresh is true.
 */
package com.selvano.android.message.updateMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/seedling_publish_number.htm")
public class UpdateMiaomuRefreshDateRequest extends Request {
    private String skuNumber;

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }
}
