/*
 * Request carrying a mobile number to /api/get_verify_code.htm; loadVerifyCodeImage fills it from
 * the phone field of the password login fragment.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_verify_code.htm")
public class GetVerifyCodeImageRequest extends Request {

    String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
