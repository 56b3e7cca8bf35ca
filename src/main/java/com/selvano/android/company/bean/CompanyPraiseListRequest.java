/*
 * Sends a company number and a page number so that the users who recommend the company can be
 * fetched one page at a time.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the users who recommend a company.
 */
@RequestPath("/api/get_new_user_feedback_praise_list.htm")
public class CompanyPraiseListRequest extends Request {
    private String company_number;
    /**
     * 0 when never set; which number counts as the first page is decided by the server.
     */
    private int page;

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
