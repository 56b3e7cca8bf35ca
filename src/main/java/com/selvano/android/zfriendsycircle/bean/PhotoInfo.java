package com.selvano.android.zfriendsycircle.bean;

import java.io.Serializable;

/**
 * One picture of a post with the size, in pixels, it is shown at in the feed.
 */
public class PhotoInfo implements Serializable {

    public String url;
    public int w;
    public int h;

    public PhotoInfo() {
    }

    public PhotoInfo(String url, int w, int h) {
        this.url = url;
        this.w = w;
        this.h = h;
    }

    public String getUrl() {
        return url;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
}
