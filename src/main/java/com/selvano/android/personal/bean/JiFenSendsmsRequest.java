/*
 * Carries the one mobile the invite SMS goes to. The String constructor sets it directly, the
 * empty constructor leaves it null, and the number is stored exactly as typed.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Sends an invite SMS to a mobile.
 */
@RequestPath("/uapi/invite_send_sms.htm")
public class JiFenSendsmsRequest extends Request {

    private String mobile;

    public JiFenSendsmsRequest() {
    }

    public JiFenSendsmsRequest(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
