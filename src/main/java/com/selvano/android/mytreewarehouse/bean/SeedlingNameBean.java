/*
 * Serializable holder for a seedling's number with its base_name and common_names, three Strings
 * read and written through plain accessors. Each is null until its setter runs, and the setters
 * store values without checks.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

public class SeedlingNameBean implements Serializable {

    private String base_name;
    private String common_names;
    private String number;

    public String getBase_name() {
        return base_name;
    }

    public String getCommon_names() {
        return common_names;
    }

    public String getNumber() {
        return number;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setCommon_names(String common_names) {
        this.common_names = common_names;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
