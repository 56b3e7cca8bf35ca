/*
 * Plain Serializable bean for one VIP tier: its level, title, content, a hot flag and a picture
 * url, each with a getter and setter.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One VIP level with its display slots.
 */
public class BoothVipItemBean implements Serializable {
    /**
     * Level is kept as a string, so tiers compare as text, not as numbers.
     */
    private String vipLevel;
    private String title;
    private String content;
    /**
     * Primitive boolean, so a tier whose answer lacks it is not hot.
     */
    private boolean hot;
    private String url;

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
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

    /** the tier the list opens on */
    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    /** picture of the tier */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
