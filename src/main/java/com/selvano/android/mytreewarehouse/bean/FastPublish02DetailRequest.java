/*
 * Request object for the seedling_for_edit endpoint carrying a skuNumber and an app_version. The
 * app_version field is declared after its accessors, which Java allows because field position does
 * not limit access inside the class.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/seedling_for_edit.htm")
public class FastPublish02DetailRequest extends Request{


    private String skuNumber;

    public String getApp_version() {
        return app_version;
    }

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }

    private String app_version;

}
