/*
 * Request with no fields, bound by its annotation to /uapi/realSeedling/detailResult.htm.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/realSeedling/detailResult.htm")
public class RealMiaoStatusRequest extends Request {

}
