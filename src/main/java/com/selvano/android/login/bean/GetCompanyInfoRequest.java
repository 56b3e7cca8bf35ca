/*
 * Request with no parameters to /api/find_login_comp.htm; loadCompanyInfo sends it after a login
 * succeeds.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/find_login_comp.htm")
public class GetCompanyInfoRequest extends Request{

    public GetCompanyInfoRequest() {
        super();
    }
}
