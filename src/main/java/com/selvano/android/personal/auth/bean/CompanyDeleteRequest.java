package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Deletes my company, confirmed by the SMS code sent for c_delete.
 */
@RequestPath("/uapi/company_delete.htm")
public class CompanyDeleteRequest extends Request {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
