/*
 * A request with no parameters of its own, sent to the notice-icon path.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath(value = "/uapi/get_notice_icon.htm")
public class Red396Request extends Request {

}
