/*
 * Request bean that adds stock to one listing: it carries the quantity and the listing's SKU
 * number, and the JSONField on the getter sends the number as sku_number.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Adds stock to one listing.
 */
@RequestPath("/uapi/seedling_in_warehouse.htm")
public class InWareHouseRequest extends Request {
    /** quantity coming in */
    private String qty;
    private String skuNumber;

    /**
     * Kept as a String, so nothing here checks that it is a positive whole number.
     */
    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    @JSONField(name = "sku_number")
    public String getSkuNumber() {
        return skuNumber;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }
}
