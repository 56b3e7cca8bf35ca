/*
 * Holds the page's heading texts and its list of VipEquitys rows, stored and returned as given.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The renewal benefits on my VIP services page: title, subhead, a note and the benefits.
 */
public class VipEquityBean implements Serializable {

    private String title;
    private String subhead;
    private String note;
    /**
     * Returned as the stored object, not a copy; null when unset, so callers must check before
     * iterating.
     */
    private List<VipEquitys> list;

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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<VipEquitys> getList() {
        return list;
    }

    public void setList(List<VipEquitys> list) {
        this.list = list;
    }
}
