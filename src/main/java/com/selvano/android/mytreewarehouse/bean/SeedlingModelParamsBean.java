/*
 * Describes one spec field and holds what was entered for it, with a type code that tells a range
 * from a single value or an option list. The class only stores values. Two flags, editEnable and
 * editMaxLessMinError, are kept for the editing screen, but neither is computed here.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One spec field of a seedling category (height, crown …) with the value entered.
 */
public class SeedlingModelParamsBean implements Serializable {
    private String name;
    private String number;
    private String unit;
    /** 1 a range, 0 a single value, 2 an option */
    private String type;
    /**
     * Bounds are kept as strings, so any comparison of them must parse them first; nothing here
     * does.
     */
    private String value_begin;
    private String value_end;
    /** choices of an option field */
    private List<String> option;
    /**
     * Starts true, so a field is editable unless a caller turns it off; editMaxLessMinError starts
     * false.
     */
    private boolean editEnable = true;
    /** the range entered has its maximum below its minimum */
    private boolean editMaxLessMinError;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public List<String> getOption() {
        return option;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }

    public boolean isEditEnable() {
        return editEnable;
    }

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }

    public boolean isEditMaxLessMinError() {
        return editMaxLessMinError;
    }

    public void setEditMaxLessMinError(boolean editMaxLessMinError) {
        this.editMaxLessMinError = editMaxLessMinError;
    }
}
