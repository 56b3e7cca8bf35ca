/*
 * Carries one entry of a company's activity feed as four text properties (avatar, nickname,
 * membership level name and message), each with a plain getter and setter. Every field starts
 * null, so readers should expect null for any value the answer left out.
 */
package com.selvano.android.find.treedetail.bean;

import java.io.Serializable;

/**
 * One recent activity of the company behind a listing, shown under the listing's detail.
 */
public class DynamicsBean implements Serializable {
    private String avatar;
    private String nickName;
    private String vipLevelName;
    private String message;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getVipLevelName() {
        return vipLevelName;
    }

    public void setVipLevelName(String vipLevelName) {
        this.vipLevelName = vipLevelName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
