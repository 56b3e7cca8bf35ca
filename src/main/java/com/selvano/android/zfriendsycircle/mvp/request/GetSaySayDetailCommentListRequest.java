/*
 * Request bean for one page of a post's comments. IwjwHttp posts dynamic_id, page and page_size as
 * form fields to the @RequestPath path.
 */
package com.selvano.android.zfriendsycircle.mvp.request;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the comments of a post.
 */
@RequestPath("/uapi/circle/comment_list.htm")
public class GetSaySayDetailCommentListRequest extends Request {

    private String dynamic_id;
    /**
     * These are ints, so page and page_size always go out, as 0 when never set, while a null
     * dynamic_id is dropped.
     */
    private int page;
    private int page_size;

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
