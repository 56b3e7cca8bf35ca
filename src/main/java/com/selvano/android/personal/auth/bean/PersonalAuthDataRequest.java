/*
 * Request type with no fields of its own; its only content is the path bound through RequestPath.
 */
package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/user_auth_view.htm")
public class PersonalAuthDataRequest extends Request {

}
