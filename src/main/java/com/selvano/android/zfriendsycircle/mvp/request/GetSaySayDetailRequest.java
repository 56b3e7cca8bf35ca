/*
 * Request bean with one form field, id, the post to fetch; IwjwHttp drops it from the form when it
 * is null.
 */
package com.selvano.android.zfriendsycircle.mvp.request;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one post with its praises.
 */
@RequestPath("/uapi/circle/detail.htm")
public class GetSaySayDetailRequest extends Request {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
