/*
 * Request for updating a company's logo, sent to the path in @RequestPath. It carries the company
 * number and the logo value through plain getters and setters, with no checks on either.
 */
package com.selvano.android.personal.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 设置公司logo
 */

@RequestPath("/uapi/update_company_logo.htm")
public class ModifyCompanySettingLogoRequest extends Request {
    private String company_number;
    private String logo;

    public String getCompany_number() {
        return company_number;
    }

    public String getLogo() {
        return logo;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

}
