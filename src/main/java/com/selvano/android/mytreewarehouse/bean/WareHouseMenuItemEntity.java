/*
 * Holds the display data for one warehouse menu entry: a top title, two int values named red and
 * img, a title and a description, plus a scheme string. The constructor fills five fields and
 * leaves scheme to setScheme.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

public class WareHouseMenuItemEntity implements Serializable {

    String topTitle;
    int red;
    int img;
    String title;
    String titleDec;
    String scheme;

    /**
     * scheme is not a parameter, so it stays null until setScheme is called; getScheme callers
     * must allow for that.
     */
    public WareHouseMenuItemEntity(String topTitle, int red, int img, String title, String titleDec) {
        this.topTitle = topTitle;
        this.red = red;
        this.img = img;
        this.title = title;
        this.titleDec = titleDec;
    }

    public int getImg() {
        return img;
    }

    public int getRed() {
        return red;
    }

    public String getScheme() {
        return scheme;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDec() {
        return titleDec;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleDec(String titleDec) {
        this.titleDec = titleDec;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }
}
