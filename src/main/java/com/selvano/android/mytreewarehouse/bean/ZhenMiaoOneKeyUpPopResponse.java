package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

/**
 * Whether to offer the one-tap update of all listings, and how.
 */
public class ZhenMiaoOneKeyUpPopResponse extends Response {
    /** 1 a confirm dialog, 2 the update dialog, else nothing */
    private String type;
    private String title;
    private String content;
    private String url;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
