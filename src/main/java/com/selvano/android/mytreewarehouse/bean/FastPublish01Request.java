/*
 * Request bean that creates a company: it carries the company name and the region number, and its
 * getters rename both to snake_case keys through JSONField.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Creates the signed-in user's company from a name and the region it is in.
 */
@RequestPath("/uapi/fast_publish_create_company.htm")
public class FastPublish01Request extends Request {
    private String companyName;
    private String cityAreaNumber;

    /**
     * The JSONField on the getter renames the key for fastjson, so the JSON field is company_name
     * rather than companyName.
     */
    @JSONField(name = "company_name")
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JSONField(name = "city_area_number")
    public String getCityAreaNumber() {
        return cityAreaNumber;
    }

    public void setCityAreaNumber(String cityAreaNumber) {
        this.cityAreaNumber = cityAreaNumber;
    }
}
