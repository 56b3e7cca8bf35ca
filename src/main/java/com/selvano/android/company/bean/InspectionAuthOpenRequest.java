package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Description:验货权限开通Request
 */
@RequestPath("/uapi/open_company_inspection.htm")
public class InspectionAuthOpenRequest extends Request {
}
