/*
 * Holds the signed-in user's sales contact as a Response: a name, a phone number, an avatar and a
 * top title, each a String with a plain getter and setter and no checks.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

/**
 * The signed-in user's sales contact (customer service).
 */
public class CutomerDataResponse extends Response {
    /**
     * Each field stays null until its setter runs, so a caller must allow for null from any
     * getter.
     */
    private String salerName;
    private String mobile;
    private String avatar;
    private String topTitle;

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }
}
