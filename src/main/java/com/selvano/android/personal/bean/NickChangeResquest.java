/*
 * Carries only nick_name; it shares its path with ModifyAccountResquest, which sends avatar
 * instead, so the two classes send different fields to the same path.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Saves the signed-in user's nickname.
 */
@RequestPath("/uapi/update_user_info.htm")
public class NickChangeResquest extends Request {

    private String nick_name;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
