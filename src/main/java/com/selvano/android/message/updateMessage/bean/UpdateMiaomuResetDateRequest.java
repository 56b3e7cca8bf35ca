/*
 * Request for the reset action that carries a SKU number and an is_last_version value. The
 * presenter sends it when isRefresh is false.
 */
package com.selvano.android.message.updateMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/seedling_on.htm")
public class UpdateMiaomuResetDateRequest extends Request {
    private String skuNumber;
    /**
     * Preset to "1". The presenter never calls setIs_last_version, so every reset request it
     * builds sends "1".
     */
    private String is_last_version = "1";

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
