package com.selvano.android.registerAndFindPassword;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Registers a new account with the mobile, its SMS code (seccode) and a password (pwd, may be empty).
 */
@RequestPath("/api/register.htm")
public class SettingRegisterRequest extends Request {

    private String mobile;
    private String seccode;
    private String pwd;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSeccode() {
        return seccode;
    }

    public void setSeccode(String seccode) {
        this.seccode = seccode;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
