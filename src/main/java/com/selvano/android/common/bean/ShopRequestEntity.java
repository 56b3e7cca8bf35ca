/*
 * A Request bound to the path in RequestPath that carries qty and sku_number, both as strings,
 * with plain accessors.
 */
package com.selvano.android.common.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/cart/qty.htm")
public class ShopRequestEntity extends Request{
    String qty;
    String sku_number;

    public String getQty() {
        return qty;
    }

    public String getSku_number() {
        return sku_number;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }
}
