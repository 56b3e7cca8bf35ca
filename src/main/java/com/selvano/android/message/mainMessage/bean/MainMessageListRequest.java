package com.selvano.android.message.mainMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Sends no parameters; the annotated path alone selects the message group endpoint.
 */
@RequestPath("/uapi/get_msg_group.htm")
public class MainMessageListRequest extends Request {
}
