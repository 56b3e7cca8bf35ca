package com.selvano.android.registerAndFindPassword;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Sets a new password (pwd) for a mobile after its reset SMS code (seccode) was checked.
 */
@RequestPath("/api/reset_password.htm")
public class SettingPasswordRequest extends Request {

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
