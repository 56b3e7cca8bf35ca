/*
 * Request bean for one page of a user's posts. Its page, page_size and uid go out as form fields
 * to the @RequestPath path.
 */
package com.selvano.android.zfriendsycircle.mvp.request;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of one user's posts.
 */
@RequestPath("/uapi/circle/personal_list.htm")
public class PersonalListRequest extends Request {

    private int page;
    private int page_size;
    /**
     * Whose posts to list; when it is null it is left out of the form.
     */
    private String uid;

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
