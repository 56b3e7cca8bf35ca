/*
 * Sends the company number with a status string; this one request both adds a recommendation and
 * withdraws it, depending on the status.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Recommends a company (status "1") or takes the recommendation back (status "0").
 */
@RequestPath("/uapi/company_praise.htm")
public class CompanyPraiseRequest extends Request {
    private String company_number;
    /**
     * A String, not a boolean or an int; nothing here rejects values other than the two in the
     * class note.
     */
    private String status;

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
