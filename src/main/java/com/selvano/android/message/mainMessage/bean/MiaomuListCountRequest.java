package com.selvano.android.message.mainMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Sends no parameters; the annotated path alone selects the endpoint.
 */
@RequestPath("/uapi/get_seedling_remind_group_count.htm")
public class MiaomuListCountRequest extends Request {
}
