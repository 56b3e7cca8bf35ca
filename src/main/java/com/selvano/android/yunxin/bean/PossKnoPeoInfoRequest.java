package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for people the user may know, one page at a time. without_ignored 1 leaves out the ones
 * the user dismissed.
 */
@RequestPath("/uapi/possible_know_people.htm")
public class PossKnoPeoInfoRequest extends Request {

    private int page;
    private int page_size;
    private int without_ignored;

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

    public int getWithout_ignored() {
        return without_ignored;
    }

    public void setWithout_ignored(int without_ignored) {
        this.without_ignored = without_ignored;
    }
}
