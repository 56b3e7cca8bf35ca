/*
 * Request bound to the get_my_seedling_warehouse path, carrying one warehouseNumber string that
 * stays null until set.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 获取指定库房的数据
 */
@RequestPath("/uapi/get_my_seedling_warehouse.htm")
public class MySpecificWareHouseRequest extends Request {
    private String warehouseNumber;

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        this.warehouseNumber = warehouseNumber;
    }
}
