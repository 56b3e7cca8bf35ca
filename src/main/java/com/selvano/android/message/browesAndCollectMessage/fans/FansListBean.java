/*
 * Holds one follower row as plain String fields with getters and setters and no logic. Any field
 * never set reads null, and the bean is Serializable so a row can be passed on whole.
 */
package com.selvano.android.message.browesAndCollectMessage.fans;

import java.io.Serializable;

/**
 * One follower of my company in the fans list: who they are, their VIP level and when they followed.
 */
public class FansListBean implements Serializable {

    /**
     * uid is a String, the same kind BroAndColMessageDetailRequest sends to fetch one visitor
     * card.
     */
    private String uid;
    private String nick_name;
    private String avatar;
    private String gender;
    private String company_name;
    /**
     * vip_status and vip_level are text rather than a boolean and a number, so comparisons must
     * match or parse the string.
     */
    private String vip_status;
    private String vip_level;
    /**
     * show_time is stored as given, with no date parsing.
     */
    private String show_time;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }
}
