package com.selvano.android.search.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the signed-in user's search history of one type ("offer" or "company"; none gives all).
 */
@RequestPath("/api/search_history.htm")
public class SearchHistoryRequest extends Request {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
