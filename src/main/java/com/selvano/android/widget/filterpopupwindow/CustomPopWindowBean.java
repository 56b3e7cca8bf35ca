package com.selvano.android.widget.filterpopupwindow;

import java.io.Serializable;

/**
 * One choice of a filter popup: its id (usually its position), the text it shows and the value it
 * stands for.
 */
public class CustomPopWindowBean implements Serializable {

    private int id;
    private String titleName;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
