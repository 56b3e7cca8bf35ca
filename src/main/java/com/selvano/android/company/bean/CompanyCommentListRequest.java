/*
 * Sends only a company number to the comment list path; ComUserCommentListRequest uses the same
 * path with an anchor comment and a page number added.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the comments on a company.
 */
@RequestPath("/api/company_comment_list.htm")
public class CompanyCommentListRequest extends Request {
    private String company_number;

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }
}
