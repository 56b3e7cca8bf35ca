/*
 * Request carrying an open id and a scene string for the subscribe endpoint.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/mp/sendSubscribe.htm")
public class SendSubRequest extends Request {
    private String openid;
    /**
     * Defaults to "1", so the scene only needs setting for other values.
     */
    private String scene ="1";

    public String getOpenid() {
        return openid;
    }

    public String getScene() {
        return scene;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
