package com.selvano.android.mytreewarehouse.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Checks that a company name is free before the company is created.
 */
@RequestPath("/uapi/check_company_name.htm")
public class CheckCompanyNameRequest extends Request {
    private String companyName;

    @JSONField(name = "company_name")
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
