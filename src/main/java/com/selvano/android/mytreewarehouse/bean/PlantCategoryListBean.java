/*
 * Holds one planting category offered when publishing: its name and number, whether it is the
 * default, and a checked flag for the current pick. It is Serializable so it can be passed whole.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One planting category (ground, container …) offered when publishing.
 */
public class PlantCategoryListBean implements Serializable {
    private String name;
    private String number;
    /** the default category */
    private boolean is_def;
    /**
     * Starts false and changes only through setChecked; nothing here makes the default category
     * start checked.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isIs_def() {
        return is_def;
    }

    public void setIs_def(boolean is_def) {
        this.is_def = is_def;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
