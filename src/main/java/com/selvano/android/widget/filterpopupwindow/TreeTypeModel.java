package com.selvano.android.widget.filterpopupwindow;

import java.io.Serializable;

/**
 * One tree type of the type list: its number and name, and whether it is chosen.
 */
public class TreeTypeModel implements Serializable {

    private String type_number;
    private String type_name;
    private boolean selected;

    public String getType_number() {
        return type_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
