/*
 * Holds one section's texts and its MoreDetailsItem list, stored and returned as given with no
 * checks.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the VIP introduction: title, subhead and its pictures.
 */
public class VipEquityExplainBean implements Serializable {

    private String title;
    private String subhead;
    /**
     * Null when unset, and returned as the stored list itself.
     */
    private List<MoreDetailsItem> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public List<MoreDetailsItem> getList() {
        return list;
    }

    public void setList(List<MoreDetailsItem> list) {
        this.list = list;
    }
}
