/*
 * Request object for the company_setting endpoint carrying one setting flag. The flag is a String
 * rather than a boolean, so the request sends whatever text the caller sets, and the field stays
 * null until set.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/company_setting.htm")
public class AutoCreateComRequest extends Request{

    /**
     * 是否自动创建公户
     */
    private String is_auto_create_company;

    public String getIs_auto_create_company() {
        return is_auto_create_company;
    }

    public void setIs_auto_create_company(String is_auto_create_company) {
        this.is_auto_create_company = is_auto_create_company;
    }


}
