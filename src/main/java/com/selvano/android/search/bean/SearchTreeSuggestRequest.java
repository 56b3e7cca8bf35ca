/*
 * Carries five optional string parameters for the suggest endpoint named by @RequestPath. The
 * class only stores them and checks nothing, so any field left unset stays null.
 */
package com.selvano.android.search.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for seedling names that complete a keyword; the publish form also names what it asks for.
 */
@RequestPath("/api/search_suggest.htm")
public class SearchTreeSuggestRequest extends Request {
    private String keyword;
    /**
     * Kept as a String rather than a boolean, so the caller decides the exact text sent; nothing
     * here limits it to yes/no values.
     */
    private String isPublish;
    private String operation;
    private String callBy;
    /**
     * Unset by default like the other four fields; the class gives no default filter.
     */
    private String filter;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getCallBy() {
        return callBy;
    }

    public void setCallBy(String callBy) {
        this.callBy = callBy;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
