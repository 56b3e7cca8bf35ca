/*
 * Request with no fields of its own, tied by its RequestPath annotation to /uapi/screen_list.htm.
 */
package com.selvano.android.main.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/screen_list.htm")
public class ScreenListRequest extends Request {
}
