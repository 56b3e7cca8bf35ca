/*
 * Request bound by its RequestPath annotation to the batch seedling sale endpoint, carrying a
 * single warehouse number.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/seedling_sale_batch.htm")
public class OnAllSaleRequest extends Request {
    private String warehouseNumber;

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        this.warehouseNumber = warehouseNumber;
    }
}
