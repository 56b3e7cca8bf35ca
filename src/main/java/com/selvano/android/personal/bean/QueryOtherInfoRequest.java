package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for another user's profile (uid); fromPage names the page it was opened from.
 */
@RequestPath("/uapi/query_other_info.htm")
public class QueryOtherInfoRequest extends Request {

    private String uid;
    private String fromPage;

    public QueryOtherInfoRequest() {
    }

    public QueryOtherInfoRequest(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
}
