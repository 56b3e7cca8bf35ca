/*
 * Response whose only payload is a warehouse_number string, read back through its getter and null
 * until set.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

public class FastPublish01Response extends Response {

    private String warehouse_number;

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }
}
