/*
 * Request type that declares no fields, so all it adds is the path given in its RequestPath
 * annotation.
 */
package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/company_auth_view.htm")
public class CompanyAuthDataRequest extends Request {
}
