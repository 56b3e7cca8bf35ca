/*
 * An empty request type whose only content is its fixed API path annotation.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath(value = "/api/get_new_purchase_seedling_list.htm")
public class WhellViewData extends Request {


}
