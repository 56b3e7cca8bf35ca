/*
 * Request bound by @RequestPath to the seedling_on endpoint; it carries one seedling's skuNumber
 * together with is_last_version.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/seedling_on.htm")
public class SaleInstantRequest extends Request {
    /**
     * Preset to the string "1", so the flag keeps that value unless setIs_last_version replaces
     * it; skuNumber has no default and is null until set.
     */
    private String is_last_version = "1";

    private String skuNumber;

    public String getIs_last_version() {
        return is_last_version;
    }

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setIs_last_version(String is_last_version) {
        this.is_last_version = is_last_version;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }
}
