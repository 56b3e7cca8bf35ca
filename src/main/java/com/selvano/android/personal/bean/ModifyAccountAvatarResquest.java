package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Saves a new avatar URL (already uploaded) for the signed-in user.
 */
@RequestPath("/uapi/update_avatar.htm")
public class ModifyAccountAvatarResquest extends Request {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
