/*
 * Describes one decoration option with its id, an image url and a flag for whether it can be used;
 * the class is Serializable and its accessors only store and return values.
 */
package com.selvano.android.company.bean;

import java.io.Serializable;

/**
 * Description:当面聊-当面聊首页-当面聊装修设置Bean
 */

public class CompanyDecorationBean implements Serializable {
    private String url;
    private int decorationId;
    /**
     * Read through isHasUsable; it is false if never set.
     */
    private boolean hasUsable;

    public int getDecorationId() {
        return decorationId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasUsable() {
        return hasUsable;
    }

    public void setDecorationId(int decorationId) {
        this.decorationId = decorationId;
    }

    public void setHasUsable(boolean hasUsable) {
        this.hasUsable = hasUsable;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
