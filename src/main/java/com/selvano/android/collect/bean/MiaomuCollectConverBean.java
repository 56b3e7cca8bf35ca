/*
 * Serializable wrapper holding a single package-private list of MiaomuCollectBean items, with a
 * plain getter and setter.
 */
package com.selvano.android.collect.bean;

import java.io.Serializable;
import java.util.List;

public class MiaomuCollectConverBean implements Serializable{


    List<MiaomuCollectBean> data;

    public List<MiaomuCollectBean> getData() {
        return data;
    }

    public void setData(List<MiaomuCollectBean> data) {
        this.data = data;
    }
}
