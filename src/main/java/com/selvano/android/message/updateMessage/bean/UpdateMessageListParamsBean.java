/*
 * Plain Serializable holder of one seedling spec: a name, number, type and unit, plus a range from
 * value_begin to value_end. Every field is a String with a getter and setter and no checks, so
 * numbers arrive and stay as text.
 */
package com.selvano.android.message.updateMessage.bean;

import java.io.Serializable;

/**
 * One spec of a seedling in an update reminder, e.g. height 100-150 cm.
 */
public class UpdateMessageListParamsBean implements Serializable {

    private String name;
    private String number;
    private String type;
    private String unit;
    /**
     * Lower bound of the range, as text; for height 100-150 cm it would hold 100, with value_end
     * 150 and unit cm.
     */
    private String value_begin;
    private String value_end;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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
}
