/*
 * Plain holder for one spec of a listing, with a getter and a setter for each of its five strings.
 */
package com.selvano.android.find.bean;

import java.io.Serializable;

/**
 * One spec of a listing (height, crown width …): its name and number, the value or value range and
 * the unit.
 */
public class TreeApperenceAttrBean implements Serializable {
    private String name;
    private String number;
    /**
     * value_begin and value_end are strings, not numbers, so a range has to be parsed before two
     * specs can be compared; both stay null until set.
     */
    private String value_begin;
    private String value_end;
    private String unit;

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

    public String getValue_begin() {
        return value_begin;
    }

    public void setValue_begin(String value_begin) {
        this.value_begin = value_begin;
    }

    public String getValue_end() {
        return value_end;
    }

    public void setValue_end(String value_end) {
        this.value_end = value_end;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
