package com.selvano.android.main;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * MainActivity 查询系统参数 - Request
 */

@SuppressWarnings("WeakerAccess")
@RequestPath(value = "/api/find_sysparam.htm")
public class MainActivityResquest extends Request {

}
