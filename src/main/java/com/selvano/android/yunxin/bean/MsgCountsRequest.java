/*
 * Request bound to the message counts path with no fields of its own.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/msg/counts.htm")
public class MsgCountsRequest extends Request {
}
