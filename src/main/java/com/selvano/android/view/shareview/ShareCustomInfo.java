package com.selvano.android.view.shareview;

import java.io.Serializable;

/**
 * One target of the share grid: its name and icon.
 */
public class ShareCustomInfo implements Serializable {

    private String name;
    private int iconRes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
