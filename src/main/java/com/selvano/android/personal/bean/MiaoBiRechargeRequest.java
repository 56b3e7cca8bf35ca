/*
 * Request tagged with the recharge-list path; it adds no fields.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/order/rechargelist.htm")
public class MiaoBiRechargeRequest extends Request {

}
