/*
 * Request bound by its RequestPath annotation to the warehouse address endpoint, sending a single
 * warehouseNumber value that is set through its setter.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 苗谱在地图交互接口
 */

@RequestPath(value = "/api/view_warehouse_address.htm")
public class TreeAddressDetailRequest extends Request {

    private String warehouseNumber;

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        this.warehouseNumber = warehouseNumber;
    }
}
