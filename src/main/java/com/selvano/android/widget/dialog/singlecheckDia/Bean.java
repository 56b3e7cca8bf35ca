/*
 * Holds one row of a single-choice warehouse list: a checked flag that the dialogs flip as rows
 * are tapped, the name and number passed on at confirm, and the underlying
 * MyTreeWareHouseItemBean. The dialogs and SingleAdapter share one list of these objects, so a
 * flag changed here is what the adapter draws next.
 */
package com.selvano.android.widget.dialog.singlecheckDia;

import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;

import java.io.Serializable;

public class Bean implements Serializable {
    private boolean isChecked;
    private String warehouseName;
    private String warehouseNumber;
    /**
     * Serializing a Bean also serializes this item, which then has to be Serializable itself.
     */
    private MyTreeWareHouseItemBean bean;

    public Bean(boolean isChecked, String warehouseName, String warehouseNumber, MyTreeWareHouseItemBean warehouseNumberBean) {
        this.isChecked = isChecked;
        this.warehouseName = warehouseName;
        this.warehouseNumber = warehouseNumber;
        this.bean = warehouseNumberBean;
    }

    public MyTreeWareHouseItemBean getBean() {
        return bean;
    }

    public void setBean(MyTreeWareHouseItemBean bean) {
        this.bean = bean;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        this.warehouseNumber = warehouseNumber;
    }

}
