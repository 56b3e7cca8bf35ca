/*
 * Request bean whose single form field, dynamic_id, names the post to delete; IwjwHttp leaves it
 * out of the form when it is null.
 */
package com.selvano.android.zfriendsycircle.mvp.request;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Deletes one of my posts.
 */
@RequestPath("/uapi/circle/delete.htm")
public class DelSaySayRequest extends Request {

    private String dynamic_id;

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }
}
