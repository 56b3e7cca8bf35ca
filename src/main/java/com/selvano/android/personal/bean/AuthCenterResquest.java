/*
 * Request type with no fields; it binds only its RequestPath.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/auth_center.htm")
public class AuthCenterResquest extends Request {
}
