/*
 * Request bound by @RequestPath to the warehouse off-status group count endpoint; its only field,
 * warehouse_number, is null until setWarehouse_number is called.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_warehouse_dif_off_status_group_count.htm")
public class OnSaleListStatueSumRequest extends Request {
    private String warehouse_number;

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }
}
