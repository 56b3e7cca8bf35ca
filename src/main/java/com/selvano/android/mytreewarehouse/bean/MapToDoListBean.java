/*
 * Serializable wrapper around one list of ItemToDoBean, which is null until setList is called.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;
import java.util.List;

public class MapToDoListBean implements Serializable {

    List<ItemToDoBean> list;

    public List<ItemToDoBean> getList() {
        return list;
    }

    public void setList(List<ItemToDoBean> list) {
        this.list = list;
    }
}
