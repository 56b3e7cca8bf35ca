package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks whether a mobile already has an account; the answer's data is "1" when it has.
 */
@RequestPath("/api/check_login_status.htm")
public class CheckLoginStatusRequest extends Request {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
