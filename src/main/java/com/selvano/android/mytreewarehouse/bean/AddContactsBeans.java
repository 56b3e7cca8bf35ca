package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One nursery contact: name and phone.
 */
public class AddContactsBeans implements Serializable {
    /** contact name */
    private String name;
    /** contact phone */
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
