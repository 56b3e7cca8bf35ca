/*
 * Empty request type whose annotation binds it to the dynamic message-count path.
 */
package com.selvano.android.zfriendsycircle.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath(value = "/uapi/get_dynamic_new_message_count.htm")
public class HeadMsgRequest extends Request {
}
