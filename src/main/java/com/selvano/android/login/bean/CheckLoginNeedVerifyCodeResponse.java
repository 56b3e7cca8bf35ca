/*
 * Response type with no fields of its own; callers inspect the inherited code.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Response;

public class CheckLoginNeedVerifyCodeResponse extends Response{
    public CheckLoginNeedVerifyCodeResponse() {
        super();
    }
}
