package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the listings the user has looked at, newest first.
 */
@RequestPath("/uapi/get_user_browse_history.htm")
public class MiaomuBrowseRequest extends Request {
    private int page;
    private int page_size = 10;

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
