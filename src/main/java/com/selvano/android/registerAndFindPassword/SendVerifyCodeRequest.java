package com.selvano.android.registerAndFindPassword;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for an SMS verification code for a mobile. bizType names the flow (c_login_by_sms, c_reg,
 * c_reset, c_change, c_bind_mobile, c_delete, m_delete); vToken is the salted MD5 of the number.
 */
@RequestPath("/api/get_mobile_code.htm")
public class SendVerifyCodeRequest extends Request {

    private String mobile;
    private int type;
    private String bizType;
    private String vToken;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }
}
