package com.selvano.android.personal.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 获取公司联系人列表
 */
@RequestPath("/uapi/show_company_contact.htm")
public class CompanyContactsRequest extends Request {
}
