package com.selvano.android.search.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Clears the signed-in user's search history of one type ("offer" or "company"; none clears all).
 */
@RequestPath("/api/clear_search_history.htm")
public class ClearSearchHistoryRequest extends Request {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
