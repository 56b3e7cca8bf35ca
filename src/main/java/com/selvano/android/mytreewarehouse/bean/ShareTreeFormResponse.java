/*
 * A Response carrying a url to share, a type string, and the title, icon and content used for the
 * share. Each value is stored and returned unchanged with no defaults, so an absent one stays
 * null.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

/**
 * The stock list to share: its link and share texts.
 */
public class ShareTreeFormResponse extends Response {
    /**
     * Read together with type, which tells what kind of target this url is.
     */
    private String url;
    /** web or img */
    private String type;
    private String share_title;
    private String share_icon;
    private String share_content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }
}
