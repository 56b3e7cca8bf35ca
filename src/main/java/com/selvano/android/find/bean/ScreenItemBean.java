/*
 * Holds one screening option as four plain strings (a name, a number, and a begin and end value),
 * with accessors that neither check nor default them.
 */
package com.selvano.android.find.bean;

import java.io.Serializable;

/**
 * With no declared serial version, changing these fields breaks reading older serialized copies.
 */
public class ScreenItemBean implements Serializable {

    private String name;
    private String number;
    private String value_begin;
    private String value_end;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getValue_begin() {
        return value_begin;
    }

    public String getValue_end() {
        return value_end;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setValue_begin(String value_begin) {
        this.value_begin = value_begin;
    }

    public void setValue_end(String value_end) {
        this.value_end = value_end;
    }
}
