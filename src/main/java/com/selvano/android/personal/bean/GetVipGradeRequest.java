/*
 * Request bound to the price-list path by RequestPath, carrying one package-private app_version
 * string that the caller sets before sending.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/order/pricelist.htm")
public class GetVipGradeRequest extends Request{
    String app_version;

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }
}
