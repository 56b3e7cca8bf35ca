/*
 * Carries app_version and warehouseNumber for the request path fixed by RequestPath; the fields
 * are package-private, so code in this package can set them without the setters.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/seedling_publish_bantch.htm")
public class UpdateOneKeyRequest extends Request {

    String app_version;
    String warehouseNumber;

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
