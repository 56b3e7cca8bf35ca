/*
 * Sends plain string fields to the annotated path; CompanyBasicInfoRequest uses the same path but
 * sends only the company number.
 */
package com.selvano.android.company;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for a company's storefront: the company, its nurseries and contacts, near the viewer's
 * province and city.
 */
@RequestPath("/api/view_company_info.htm")
public class CompanyWareHouseListRequest extends Request {
    private String companyNumber;
    /**
     * Province and city are sent as names, not as codes.
     */
    private String province_name;
    private String city_name;
    /**
     * Names the page the request came from, as free text that the caller chooses.
     */
    private String fromPage;

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
}
