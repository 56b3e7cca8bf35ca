/*
 * Request with no fields that only binds the path in its RequestPath annotation.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_my_integral_list.htm")
public class JiFenMainRequest extends Request {
}
