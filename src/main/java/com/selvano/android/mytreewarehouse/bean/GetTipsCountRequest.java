package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 获取消息条数
 */
@RequestPath("/uapi/get_msg_group_count.htm")
public class GetTipsCountRequest extends Request {
}
