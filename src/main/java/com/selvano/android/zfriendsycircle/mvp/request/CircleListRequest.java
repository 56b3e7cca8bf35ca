/*
 * Request bean for a page of the feed. IwjwHttp turns its properties into form fields, drops the
 * null ones and posts the rest to the @RequestPath path.
 */
package com.selvano.android.zfriendsycircle.mvp.request;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the friends-circle feed, filtered by keyword and city.
 */
@RequestPath("/uapi/circle/list.htm")
public class CircleListRequest extends Request {

    /**
     * page and page_size are ints, so both are always sent, as 0 when never set.
     */
    private int page;
    private int page_size;
    /**
     * A null keyword or city_number is left out of the form.
     */
    private String keyword;
    private String city_number;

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCity_number() {
        return city_number;
    }

    public void setCity_number(String city_number) {
        this.city_number = city_number;
    }
}
