package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Binds a mobile (checked by its SMS code) to a WeChat openid; is_logined is "Y" when a user is already signed in.
 */
@RequestPath("/api/bind_mobile_wechat.htm")
public class ModifyMobileWechatRequest extends Request {

    private String mobile;
    private String seccode;
    private String openid;
    private String is_logined;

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

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getIs_logined() {
        return is_logined;
    }

    public void setIs_logined(String is_logined) {
        this.is_logined = is_logined;
    }
}
