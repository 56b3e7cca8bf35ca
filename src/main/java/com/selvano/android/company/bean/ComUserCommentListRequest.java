/*
 * Sends a company number, an anchor comment id and a page number; CompanyCommentListRequest uses
 * the same path without the anchor or the paging.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of a company's comments around one comment.
 */
@RequestPath("/api/company_comment_list.htm")
public class ComUserCommentListRequest extends Request {
    private String comment_id;
    private String company_number;
    /**
     * An int, so it is 0 when never set; which number counts as the first page is decided by the
     * server.
     */
    private int page;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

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
