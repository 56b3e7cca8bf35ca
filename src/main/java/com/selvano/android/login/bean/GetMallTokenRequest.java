/*
 * Request with no parameters, bound to the /uapi/nz/get_token.htm path by its annotation.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/nz/get_token.htm")
public class GetMallTokenRequest  extends Request {
}
