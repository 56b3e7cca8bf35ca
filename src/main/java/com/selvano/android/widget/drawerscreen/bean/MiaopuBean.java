/*
 * A serializable data holder for one warehouse entry, whose name also serves as the text a picker
 * row shows through IPickerViewData.
 */
package com.selvano.android.widget.drawerscreen.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * One nursery (warehouse) of the filter's picker: its id, number and name.
 */
public class MiaopuBean implements Serializable, IPickerViewData {

    private int id;
    /**
     * Kept as text, so any leading zeros the server sends are preserved.
     */
    private String warehouse_number;
    private String warehouse_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    /**
     * The picker shows the nursery's name.
     */
    @Override
    public String getPickerViewText() {
        // Only the name reaches the picker, so two entries with the same name look alike there,
        // and a null name gives a null text.
        return warehouse_name;
    }
}
