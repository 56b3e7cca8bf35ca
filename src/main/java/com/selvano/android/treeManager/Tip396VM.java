/*
 * Server response model holding a description, a notice text, on and dot flags as ints, a scheme
 * string, counts kept as strings, and two more int flags, all exposed through plain getters and
 * setters.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

public class Tip396VM extends Response {
    private String desc;
    private String notice;
    private int on;
    private int dot;

    private String scheme;
    /**
     * Counts are stored as strings exactly as set, so callers must parse them before doing any
     * arithmetic.
     */
    private String total_count;
    private String total_count_text;
    private String unread_count;

    private int wh_popup;
    private int recent_photo_edit;

    public String getDesc() {
        return desc;
    }

    public int getDot() {
        return dot;
    }

    public String getNotice() {
        return notice;
    }

    public int getOn() {
        return on;
    }

    public int getRecent_photo_edit() {
        return recent_photo_edit;
    }

    public String getScheme() {
        return scheme;
    }

    public String getTotal_count() {
        return total_count;
    }

    public String getTotal_count_text() {
        return total_count_text;
    }

    public String getUnread_count() {
        return unread_count;
    }

    public int getWh_popup() {
        return wh_popup;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDot(int dot) {
        this.dot = dot;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOn(int on) {
        this.on = on;
    }

    public void setRecent_photo_edit(int recent_photo_edit) {
        this.recent_photo_edit = recent_photo_edit;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public void setTotal_count_text(String total_count_text) {
        this.total_count_text = total_count_text;
    }

    public void setUnread_count(String unread_count) {
        this.unread_count = unread_count;
    }

    public void setWh_popup(int wh_popup) {
        this.wh_popup = wh_popup;
    }

    /**
     * Sets only desc, notice, on and dot. scheme and the count strings stay null, and wh_popup and
     * recent_photo_edit stay 0.
     */
    public Tip396VM(String desc, String notice, int on, int dot) {
        this.desc = desc;
        this.notice = notice;
        this.on = on;
        this.dot = dot;
    }

    /**
     * Leaves every field at its default: null for strings and 0 for ints.
     */
    public Tip396VM() {
    }
}
