/*
 * Holds app_version and warehouseNumber as unchecked strings for a request whose path is fixed by
 * the RequestPath annotation; the class adds no logic beyond its accessors.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/seedling_for_undifend.htm")
public class UndiFendSeedlingTypeRequest extends Request {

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
