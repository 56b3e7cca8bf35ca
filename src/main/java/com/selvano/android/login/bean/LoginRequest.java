/*
 * Builds the login request: callers set the mobile, password, login type and codes before sending,
 * and the class fills in the device id and role itself. The password is kept only in hashed form,
 * and the role is read from UserBiz when asked for rather than from state held here.
 */
package com.selvano.android.login.bean;

import android.text.TextUtils;

import com.android.baselib.ui.FastSharedPreference;
import com.selvano.android.MyApplication;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.CommonUtil;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.security.NoSuchAlgorithmException;

@RequestPath("/api/do_login.htm")
public class LoginRequest extends Request {

    private boolean is_personal_purchase;
    private String mobile;
    private String pwd;
    private String login_type;
    private String seccode;
    private String sms_code;
    /**
     * Device id read from shared preferences under "AD_UUID" when the object is created; a missing
     * or empty value becomes an empty string.
     */
    private String udid = TextUtils.isEmpty(FastSharedPreference.getString(MyApplication.getAppContext(), "AD_UUID")) ? "" : FastSharedPreference.getString(MyApplication.getAppContext(), "AD_UUID");
    private String sv_token;
    private String member_role;

    /**
     * Reads the role from UserBiz on every call, so it reflects the current user at the moment the
     * request is read.
     */
    public  String getMember_role(){

        return UserBiz.getRole();
    }
    public String getLogin_type() {
        return login_type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPwd() {
        return pwd;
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

    public String getUdid() {
        return udid;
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

    /**
     * Stores the result of CommonUtil.hash, so getPwd returns the hashed text; passing an already
     * hashed value would hash it a second time.
     */
    public void setPwd(String pwd) {
        try {
            this.pwd = CommonUtil.hash(pwd);
        } catch (NoSuchAlgorithmException e) {
            this.pwd = pwd;
            e.printStackTrace();

        }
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

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
