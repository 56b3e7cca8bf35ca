package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Response;

/**
 * The registered business name found for a company name (/uapi/company_business_name.htm).
 */
public class CompanyCheckNameResponse extends Response {

    private String business_name;

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }
}
