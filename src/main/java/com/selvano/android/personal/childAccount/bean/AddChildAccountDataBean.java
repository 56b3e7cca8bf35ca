/*
 * Holds one warehouse's name and number as plain strings with get/set pairs;
 * AddChildAccountDataResponse keeps a list of these as warehouse_list.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Response;

public class AddChildAccountDataBean extends Response {

    private String warehouse_name;
    private String warehouse_number;

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

}
