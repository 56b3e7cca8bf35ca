/*
 * Response carrying a window type and an SKU count as strings; needNameAuth checks the window type
 * against "realNameAuth".
 */
package com.selvano.android.common;

import com.selvano.miaolib.http.Response;

public class CommResponse extends Response {

    private String windowType;//realNameAuth业务管理员实名认证
    private String skuCount;

    public String getSkuCount() {
        return skuCount;
    }

    public String getWindowType() {
        return windowType;
    }

    /**
     * A null window type, or any other value, yields false.
     */
    public boolean needNameAuth() {
        return "realNameAuth".equals(windowType);
    }

    public void setSkuCount(String skuCount) {
        this.skuCount = skuCount;
    }

    public void setWindowType(String windowType) {
        this.windowType = windowType;
    }
}
