package com.selvano.android.personal.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The benefits of my current VIP level: a title and the cells.
 */
public class VipServicePowersItems implements Serializable {

    private String title;
    private List<EquityCellsBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<EquityCellsBean> getList() {
        return list;
    }

    public void setList(List<EquityCellsBean> list) {
        this.list = list;
    }
}
