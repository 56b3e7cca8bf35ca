package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 企业收藏列表
 */
@RequestPath(value = "/uapi/search_snsf_company.htm")
public class EnterpriceCollectListRequest extends Request {
}
