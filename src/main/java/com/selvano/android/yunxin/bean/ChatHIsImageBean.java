package com.selvano.android.yunxin.bean;

/**
 * The attach of an image message in the server's chat history: the image's address.
 */
public class ChatHIsImageBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
