/*
 * Request bean sent to /uapi/snsf_company_save.htm with one company_number, the same single field
 * that EnterpriceCancelRequest carries for removal.
 */
package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 保存企业收藏
 */
@RequestPath(value = "/uapi/snsf_company_save.htm")
public class EnterpriceCollectRequest extends Request {

    private String company_number;

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

}
