/*
 * Request bean whose one form field, id, names the comment to delete; a null id sends an empty
 * form.
 */
package com.selvano.android.zfriendsycircle.mvp.request;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Deletes one of my comments.
 */
@RequestPath("/uapi/circle/comment_del.htm")
public class DelCommenttRequest extends Request {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
