package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Looks up plant names by keyword.
 */
@RequestPath("/api/search_tree_by_keyword.htm")
public class SearchTreeByKeyWordRequest extends Request {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
