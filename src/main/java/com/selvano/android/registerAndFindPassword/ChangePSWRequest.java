/*
 * Request bean sent to the path named in @RequestPath to check a reset security code. Its six
 * private string fields are plain properties with matching getters and setters, and no method
 * checks or changes a value.
 */
package com.selvano.android.registerAndFindPassword;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * CheckVerifyCodeActivity sets only mobile and seccode, and the other fields stay null in that
 * request.
 */
@RequestPath("/api/check_reset_seccode.htm")
public class ChangePSWRequest extends Request {
    private String mobile;//--	手机号
    private String seccode;//--	验证码
    private String member_role;//--- 用户选择的身份角色
    private String login_type;// --	登录方式
    private String sms_code;// --	短信验证码
    private String sv_token;
    public String getLogin_type() {
        return login_type;
    }

    public String getMember_role() {
        return member_role;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSeccode() {
        return seccode;
    }

    public String getSms_code() {
        return sms_code;
    }

    public String getSv_token() {
        return sv_token;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public void setMember_role(String member_role) {
        this.member_role = member_role;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSeccode(String seccode) {
        this.seccode = seccode;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setSv_token(String sv_token) {
        this.sv_token = sv_token;
    }
}
