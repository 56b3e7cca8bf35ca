/*
 * Request with no fields of its own, bound to the matching_buyers path.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/matching_buyers.htm")
public class MatchingBuyersRequest extends Request {}
