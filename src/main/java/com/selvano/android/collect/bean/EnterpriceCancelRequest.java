/*
 * Request bean sent to /uapi/del_snsf_company.htm that carries a single company_number, with its
 * path taken from @RequestPath.
 */
package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath(value = "/uapi/del_snsf_company.htm")
public class EnterpriceCancelRequest extends Request {

    private String company_number;

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }
}
