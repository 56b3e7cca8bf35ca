/*
 * Sends only the company number to the view_company_info path, which CompanyWareHouseListRequest
 * also calls with location and origin fields added.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for a company's basic and verification details.
 */
@RequestPath("/api/view_company_info.htm")
public class CompanyBasicInfoRequest extends Request {
    private String companyNumber;

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }
}
