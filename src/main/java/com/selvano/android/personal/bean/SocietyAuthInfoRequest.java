/*
 * A request with no fields of its own; its @RequestPath annotation sets the endpoint path.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_association_auth.htm")
public class SocietyAuthInfoRequest extends Request {
}
