/*
 * Sends one warehouse number string under its request path; like the edit-view request it has no
 * other fields, and the value starts null.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 苗仓-分享到苗圃 的表单提交
 */
@RequestPath("/uapi/share_stock_list.htm")
public class GetMiaopuFormRequest extends Request {

    private String warehouseNumber;

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        this.warehouseNumber = warehouseNumber;
    }
}
