package com.selvano.android.personal.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 获取公司设置信息
 */
@RequestPath("/uapi/company_setting.htm")
public class DownloadCompanySettingRequest extends Request {
}
