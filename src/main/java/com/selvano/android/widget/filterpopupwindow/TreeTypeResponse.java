/*
 * Adds a list of tree type models to the shared Response fields, with a plain getter and setter.
 */
package com.selvano.android.widget.filterpopupwindow;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class TreeTypeResponse extends Response {

    private List<TreeTypeModel> typeList;

    public List<TreeTypeModel> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TreeTypeModel> typeList) {
        this.typeList = typeList;
    }
}
