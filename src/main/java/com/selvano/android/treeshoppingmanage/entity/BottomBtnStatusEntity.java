package com.selvano.android.treeshoppingmanage.entity;

import java.io.Serializable;

/**
 * One button of the order detail's bottom bar: its key (what it does) and its text.
 */
public class BottomBtnStatusEntity implements Serializable {
    private String key;
    private String title;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
