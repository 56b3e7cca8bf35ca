/*
 * Serializable holder for one visitor record entry, with three string fields (base name, a flag
 * and a time) and plain accessors that perform no checks.
 */
package com.selvano.android.find.treedetail.bean;

import java.io.Serializable;

public class VisitorSearchRecordBean implements Serializable {

    private String base_name;
    private String isGreen;
    private String time;

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getIsGreen() {
        return isGreen;
    }

    public void setIsGreen(String isGreen) {
        this.isGreen = isGreen;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
