package com.selvano.android.personal.setting.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Sets the payment password (pwd), allowed by the key the identity check returned.
 */
@RequestPath("/uapi/identity/edit_pwd.htm")
public class PostEditPassedEntity extends Request {

    private String key;
    private String pwd;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
