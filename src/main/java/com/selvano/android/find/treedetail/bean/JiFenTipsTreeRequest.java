/*
 * Request for the endpoint in its RequestPath annotation, declaring no fields of its own.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_seedling_details_for_integral_show.htm")
public class JiFenTipsTreeRequest extends Request{
}
