/*
 * Request carrying a mobile number to /api/check_mobile.htm;
 * LoginPresenterCopy.checkVerifyCodeNeeded sends it before a password login.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/check_mobile.htm")
public class CheckLoginNeedVerifyCodeRequest extends Request {

    String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
