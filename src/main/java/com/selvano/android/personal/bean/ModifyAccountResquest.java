package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Saves the signed-in user's profile; AccountModifyActivity sends the avatar URL.
 */
@RequestPath("/uapi/update_user_info.htm")
public class ModifyAccountResquest extends Request {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
