/*
 * Request with no fields of its own; only the annotated path distinguishes it.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_dynamic_new_message_count.htm")
public class GetNewMessageTipsRequest extends Request {

}
