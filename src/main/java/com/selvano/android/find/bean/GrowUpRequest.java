/*
 * Request with no fields of its own; only its RequestPath annotation identifies the call.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_next_tan_chuang.htm")
public class GrowUpRequest extends Request {
}
