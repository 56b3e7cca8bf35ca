/*
 * Carries a company number and a page size for the praise list call at the path in its RequestPath
 * annotation.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_new_user_feedback_praise_list.htm")
public class CompanyPraiseListNewRequest extends Request {

    private String company_number;

    /**
     * A String rather than an int, so a size such as 20 is set as "20"; it stays null if unset.
     */
    private String page_size ;

    public String getCompany_number() {
        return company_number;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }
}
