package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * A banner picture on the mine page's VIP column and the scheme it opens.
 */
public class BannerImg implements Serializable {

    private String icon;
    private String clickAction;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }
}
