/*
 * A Request whose RequestPath annotation ties it to the endpoint path shown, carrying one field,
 * company_number, read and written through a plain getter and setter.
 */
package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath(value = "/uapi/snsf_company_is_collect.htm")
public class CheckEnterpriceCollectRequest extends Request {



    /**
     * company_number : string
     */

    private String company_number;


    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }
}
