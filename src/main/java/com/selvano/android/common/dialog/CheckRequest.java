/*
 * Empty Request whose RequestPath annotation binds it to the /uapi/checkUserOpinions.htm endpoint.
 */
package com.selvano.android.common.dialog;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath(value = "/uapi/checkUserOpinions.htm")
public class CheckRequest extends Request {
}
