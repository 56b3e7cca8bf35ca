/*
 * Holds one server-defined order button as data. type selects what a tap does, and title,
 * title_color, border_color and bgc give its text and colours as unparsed strings. gmt_modify
 * rides along so the follow-up request can pass the order's value back unchanged.
 */
package com.selvano.android.treeshoppingmanage.entity;

import java.io.Serializable;

/**
 * One action button on an order (pay, cancel_order, edit_price, submit_crendentials …): its type,
 * its text and colours, and the order's gmt_modify to send with it.
 */
public class ActionEntity implements Serializable {
    private String type;
    private String title;
    /** "#RRGGBB" */
    private String title_color;
    /**
     * Kept as a string; turning it into a colour int is left to the caller, which must cope with
     * null or a malformed value.
     */
    private String border_color;
    /** background colour */
    private String bgc;
    /**
     * A String like the gmt_modify of ChangePriceEntity and both audit requests, so it can be
     * copied into them as is.
     */
    private String gmt_modify;
    private String schema;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public String getBorder_color() {
        return border_color;
    }

    public void setBorder_color(String border_color) {
        this.border_color = border_color;
    }

    public String getBgc() {
        return bgc;
    }

    public void setBgc(String bgc) {
        this.bgc = bgc;
    }

    public String getGmt_modify() {
        return gmt_modify;
    }

    public void setGmt_modify(String gmt_modify) {
        this.gmt_modify = gmt_modify;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }
}
