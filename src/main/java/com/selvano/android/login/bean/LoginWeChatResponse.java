/*
 * Result of a WeChat login, holding a bind flag, the member record and a user token. loginWeChat
 * treats is_bind matching "Y" in any case as bound and then reads member_info. Any other value,
 * null included, sends the user on to bind a mobile number.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Response;

public class LoginWeChatResponse extends Response {
    private String is_bind;
    private LoginResponse member_info;
    private String user_token;

    public String getIs_bind() {
        return is_bind;
    }

    public LoginResponse getMember_info() {
        return member_info;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public void setMember_info(LoginResponse member_info) {
        this.member_info = member_info;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
