/*
 * Pairs a title with its link as plain strings; being Serializable, an item can be written with
 * Java serialization.
 */
package com.selvano.android.treeManager;

import java.io.Serializable;

/**
 * One headline.
 */
public class ToutiaoItem implements Serializable {
    private String title;
    private String url;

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
}
