package com.selvano.android.search.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the provinces where seedlings matching a keyword mainly grow.
 */
@RequestPath("/api/province_main.htm")
public class ProvinceMainRequest extends Request {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
