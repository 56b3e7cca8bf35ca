/*
 * Holds the looked-up chat user as four Strings with plain accessors. Its uid lets a caller match
 * an answer to the uid sent in ChatUserInfoRequest. Each field stays null until its setter is
 * called.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

/**
 * The card of a chat user: uid, nickname, avatar and company name.
 */
public class ChatUserInfoResponse extends Response {

    private String uid;
    private String nick_name;
    private String avatar;
    private String company_name;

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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
