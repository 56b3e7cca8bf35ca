/*
 * Request tagged with the phone_update path, carrying a mobile number and a seccode; the mobile
 * field sits after the methods, which Java allows, and both are null until set.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/phone_update.htm")
public class ModifyMobileRequest extends Request {
    private String seccode;

    public String getMobile() {
        return mobile;
    }

    public String getSeccode() {
        return seccode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSeccode(String seccode) {
        this.seccode = seccode;
    }

    private String mobile;
}
