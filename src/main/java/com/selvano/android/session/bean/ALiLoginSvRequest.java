/*
 * Request bound by RequestPath to /api/sv/login.htm, carrying a single sv_token string that is
 * null until setSv_token assigns it.
 */
package com.selvano.android.session.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath(value = "/api/sv/login.htm")
public class ALiLoginSvRequest extends Request{

    private String sv_token;

    public String getSv_token() {
        return sv_token;
    }

    public void setSv_token(String sv_token) {
        this.sv_token = sv_token;
    }
}
