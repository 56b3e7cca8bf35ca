/*
 * Request tagged with the update_company_logo path, sending a company_number and a logo string;
 * both are null until set, and nothing here checks or encodes the logo.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/update_company_logo.htm")
public class ModifyCompanyAvatarResquest extends Request {
    private String company_number;
    /**
     * 头像是base64转码
     */
    private String logo;

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
