package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Description:当面聊-当面聊首页-当面聊装修列表
 */
@RequestPath("/uapi/company_decoration.htm")
public class CompanyDecorationRequest extends Request {
}
