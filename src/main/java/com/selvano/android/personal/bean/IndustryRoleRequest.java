/*
 * Request type with no fields; it binds only the path in RequestPath.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/getIndustryList.htm")
public class IndustryRoleRequest extends Request {
}
