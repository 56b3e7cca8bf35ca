/*
 * Request bean for adding a comment. IwjwHttp sends its non-null properties as form fields, named
 * after the getters, to the path in @RequestPath.
 */
package com.selvano.android.zfriendsycircle.mvp.request;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Comments on a post, or replies to one of its comments (reply_comment_id "0" for none).
 */
@RequestPath("/uapi/circle/comment_add.htm")
public class AddCommenttRequest extends Request {

    private String dynamic_id;
    private String content;
    /**
     * A null value is left out of the form entirely, which is not the same as sending "0".
     */
    private String reply_comment_id;

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }
}
