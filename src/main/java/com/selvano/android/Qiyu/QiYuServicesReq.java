package com.selvano.android.Qiyu;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks the app's server which customer-service session a consultation opens (a staff member, a
 * group or the robot). No parameters.
 */
@RequestPath("/uapi/qiyu_session_info.htm")
public class QiYuServicesReq extends Request {
}
