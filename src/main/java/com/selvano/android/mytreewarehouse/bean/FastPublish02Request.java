/*
 * Request object for the seedling_for_new endpoint carrying two strings, app_version and
 * warehouseNumber, each null until set. This field is camelCase warehouseNumber, while the
 * response beans use warehouse_number, so values must be copied across explicitly.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/seedling_for_new.htm")
public class FastPublish02Request extends Request{

    private String app_version;
    private String warehouseNumber;

    public String getApp_version() {
        return app_version;
    }

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        this.warehouseNumber = warehouseNumber;
    }
}
