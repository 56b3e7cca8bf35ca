/*
 * Request subclass tied by RequestPath to the batch out-of-warehouse endpoint, carrying a quantity
 * and a SKU number.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/seedling_out_warehouse_batch.htm")
public class SingleOutWareHouseParam extends Request {
    /**
     * Kept as a String and never parsed or checked here, so a non-numeric value passes through
     * unchanged.
     */
    private String qty;
    private String sku_number;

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
