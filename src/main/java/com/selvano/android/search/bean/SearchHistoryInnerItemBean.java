/*
 * Serializable pair of a type name and a type number, both strings with plain getters and setters
 * and no checks; either stays null until set.
 */
package com.selvano.android.search.bean;

import java.io.Serializable;


public class SearchHistoryInnerItemBean implements Serializable {
    private String type_name;
    private String type_number;

    public String getType_name() {
        return type_name;
    }

    public String getType_number() {
        return type_number;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

}
