/*
 * Response type that adds no fields to the base Response class.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Response;

public class ForgetPSWResponse extends Response {
    public ForgetPSWResponse() {
        super();
    }
}
