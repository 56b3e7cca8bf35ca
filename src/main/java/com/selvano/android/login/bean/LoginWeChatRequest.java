/*
 * Request sent after a WeChat sign-in, carrying its access token, open id and union id plus a
 * logged-in marker; all four are plain strings with matching getters and setters.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_wx_user_info.htm")
public class LoginWeChatRequest extends Request {

    private String access_token;
    private String openid;
    /**
     * Kept as a string rather than a boolean, so callers pass its text form.
     */
    private String is_logined;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getIs_logined() {
        return is_logined;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setIs_logined(String is_logined) {
        this.is_logined = is_logined;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
