package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * A picture (icon) and the scheme it opens (clickAction), used in banners and image lists.
 */
public class MoreDetailsItem implements Serializable {

    private String clickAction;
    private String icon;

    public MoreDetailsItem() {
    }

    public MoreDetailsItem(String clickAction, String icon) {
        this.clickAction = clickAction;
        this.icon = icon;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
