/*
 * Holds one warehouse entry with uid, number and name as plain strings. ChildAccountListBean keeps
 * these in subBeanList, and the list adapter shows that list's size as the authorized count.
 * toString prints all three fields, so the row bean's toString shows each entry inline.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Response;

public class ChildAccountListRegroupBean extends Response {

    private String uid;
    private String warehouse_number;
    private String warehouse_name;

    public String getUid() {
        return uid;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    @Override
    public String toString() {
        return "ChildAccountListRegroupBean{" +
                "uid='" + uid + '\'' +
                ", warehouse_number='" + warehouse_number + '\'' +
                ", warehouse_name='" + warehouse_name + '\'' +
                '}';
    }
}
