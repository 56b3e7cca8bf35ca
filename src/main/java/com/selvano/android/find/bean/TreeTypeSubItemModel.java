/*
 * Holds one sub-type entry (name, number, count) and its selection flag, which
 * TreeType2SummaryListBean reads to build its selected-number list and string. A selected entry
 * with a null or "-1" number makes both of those results empty.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Response;

public class TreeTypeSubItemModel extends Response {

    // 是否选中
    private boolean isSelected;

    private String type_name;

    private String type_number;

    private int type_count;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_number() {
        return type_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    public int getType_count() {
        return type_count;
    }

    public void setType_count(int type_count) {
        this.type_count = type_count;
    }
}
