/*
 * Request with no fields, bound by @RequestPath to the sub-account add view endpoint.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/sub_account_add_view.htm")
public class AddChildAccountDataRequest extends Request{
}
