/*
 * A request without fields; its @RequestPath annotation alone sets the endpoint path.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_seedling_publish_quota.htm")
public class seedlingPublishQuotaRequest extends Request {
}
