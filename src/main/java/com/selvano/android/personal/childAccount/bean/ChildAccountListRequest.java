/*
 * Request with no fields, bound by @RequestPath to the sub-account manage v2 endpoint.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/sub_account_manage_v2.htm")
public class ChildAccountListRequest extends Request {
}
