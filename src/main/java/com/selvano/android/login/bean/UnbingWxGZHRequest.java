/*
 * The same unbind request with no parameters, annotated with the /uapi/user_unbind_wxgzh.htm path
 * instead.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/user_unbind_wxgzh.htm")
public class UnbingWxGZHRequest extends UnbingWeChatRequest {

}
