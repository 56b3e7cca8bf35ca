package com.selvano.android.widget.filter.bean;

import java.io.Serializable;

/**
 * One choice of a filter list: its text and whether it is the chosen one.
 */
public class FilterSelectBean implements Serializable {

    private String text;
    private boolean select;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
