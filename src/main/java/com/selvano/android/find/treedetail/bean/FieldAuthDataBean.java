package com.selvano.android.find.treedetail.bean;

import java.io.Serializable;

/**
 * One row of what the verified-source sign-up page lists: a title and its text.
 */
public class FieldAuthDataBean implements Serializable {
    private String title;
    private String content;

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
}
