package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Deletes one of the user's own comments on a company.
 */
@RequestPath("/uapi/company_comment_del.htm")
public class CompanyCommentDelRequest extends Request {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
