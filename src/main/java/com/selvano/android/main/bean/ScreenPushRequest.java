/*
 * Request tied to /api/screen_push.htm that adds one field, virtual_uid, which is set through
 * setVirtual_uid.
 */
package com.selvano.android.main.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/screen_push.htm")
public class ScreenPushRequest extends Request {

    private String virtual_uid;

    public String getVirtual_uid() {
        return virtual_uid;
    }

    public void setVirtual_uid(String virtual_uid) {
        this.virtual_uid = virtual_uid;
    }
}
