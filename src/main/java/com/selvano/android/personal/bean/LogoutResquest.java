/*
 * Empty request tagged with the logout path; it adds no fields.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/logout.htm")
public class LogoutResquest extends Request {
}
