/*
 * Carries the share fields as plain strings, each null until its setter is called; being
 * Serializable, an instance can be written into an Intent or Bundle extra as one object.
 */
package com.selvano.android.common.bean;

import java.io.Serializable;

/**
 * What a web page asks the app to share (selvano://share_url?param64json=…): title, picture, link,
 * summary and subtitle.
 */
public class ShareBean implements Serializable {

    private String title;
    /**
     * Address of the picture for the share card; it is stored as given and is neither fetched nor
     * checked here.
     */
    private String share_img;
    private String share_url;
    /**
     * The summary text, kept apart from sub_title so that either can be left out without affecting
     * the other.
     */
    private String short_content;
    private String sub_title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShort_content() {
        return short_content;
    }

    public void setShort_content(String short_content) {
        this.short_content = short_content;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
}
