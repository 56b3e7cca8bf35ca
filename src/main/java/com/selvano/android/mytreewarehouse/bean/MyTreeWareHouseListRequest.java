package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 我的苗木仓库列表
 */
@RequestPath("/uapi/get_my_seedling_warehouse_list.htm")
public class MyTreeWareHouseListRequest extends Request {}
