package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 主营品种列表
 */
@RequestPath("/api/main_seedling_list.htm")
public class MainBusinessListRequest extends Request {

}
