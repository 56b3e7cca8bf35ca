/*
 * Request that carries one warehouse number string, null until setWarehouseNumber is called, under
 * the path given by @RequestPath.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/edit_seedling_warehouse_view.htm")
public class GetEditWareHouseInfoRequest extends Request {


    private String warehouseNumber;

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        this.warehouseNumber = warehouseNumber;
    }
}
