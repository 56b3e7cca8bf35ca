/*
 * Single delete request carrying one SKU number string, which stays null until setSkuNumber is
 * called.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 快捷发布-删除
 */
@RequestPath("/uapi/seedling_delete.htm")
public class FastPublishDeleteRequest extends Request {

    private String skuNumber;

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }
}
