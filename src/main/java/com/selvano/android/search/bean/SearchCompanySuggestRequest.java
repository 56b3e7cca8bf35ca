/*
 * Company suggestion request with a single keyword, sent to the path in its RequestPath
 * annotation; the keyword stays null until set.
 */
package com.selvano.android.search.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for company names that complete a keyword.
 */
@RequestPath("/api/company_suggest.htm")
public class SearchCompanySuggestRequest extends Request {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
