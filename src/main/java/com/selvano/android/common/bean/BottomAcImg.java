/*
 * Holds one icon image URL and one click action as Strings, with plain accessors and nothing else.
 */
package com.selvano.android.common.bean;

import java.io.Serializable;

public class BottomAcImg implements Serializable {
    private String icon_image_url;
    private String click_action;

    public String getIcon_image_url() {
        return icon_image_url;
    }

    public String getClick_action() {
        return click_action;
    }

    public void setIcon_image_url(String icon_image_url) {
        this.icon_image_url = icon_image_url;
    }

    public void setClick_action(String click_action) {
        this.click_action = click_action;
    }
}
