/*
 * Carries a banner's title, colours, button label and click action, with plain getters and setters
 * and no other logic. It matches AddUserVersionResp.BottomBannerBean except that it has no
 * banner_color8, and because the two are separate types, values have to be copied field by field
 * between them.
 */
package com.selvano.android.common.bean;

import java.io.Serializable;

public class BottomBanner implements Serializable {
    private String banner_title;
    private String banner_title_color;
    /**
     * The only int field, reading 0 when never set; every colour is a String that callers must
     * parse themselves.
     */
    private int banner_transparent;
    private String button_color;
    private String button_label;
    private String button_label_color;
    /**
     * Kept as an opaque String; nothing here checks or interprets it.
     */
    private String click_action;
    private String banner_color;

    public String getBanner_color() {
        return banner_color;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public String getBanner_title_color() {
        return banner_title_color;
    }

    public int getBanner_transparent() {
        return banner_transparent;
    }

    public String getButton_color() {
        return button_color;
    }

    public String getButton_label() {
        return button_label;
    }

    public String getButton_label_color() {
        return button_label_color;
    }

    public String getClick_action() {
        return click_action;
    }

    public void setBanner_color(String banner_color) {
        this.banner_color = banner_color;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public void setBanner_title_color(String banner_title_color) {
        this.banner_title_color = banner_title_color;
    }

    public void setBanner_transparent(int banner_transparent) {
        this.banner_transparent = banner_transparent;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public void setButton_label(String button_label) {
        this.button_label = button_label;
    }

    public void setButton_label_color(String button_label_color) {
        this.button_label_color = button_label_color;
    }

    public void setClick_action(String click_action) {
        this.click_action = click_action;
    }
}
