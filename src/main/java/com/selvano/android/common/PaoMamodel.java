package com.selvano.android.common;

import java.io.Serializable;

/**
 * One line of the rolling headline (RollTextView): its text, a link and the kind of entry.
 */
public class PaoMamodel implements Serializable {

    private String title;
    private String url;
    private String type;

    public PaoMamodel() {
    }

    public PaoMamodel(String title, String url, String type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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
}
