/*
 * A request with no parameters whose RequestPath annotation binds it to the browse summary path.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/my_browse_summary.htm")
public class CallerRequest extends Request {
}
