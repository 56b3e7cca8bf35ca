package com.selvano.android.message.mainMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Sends no parameters of its own; the annotated path alone selects the endpoint.
 */
@RequestPath("/uapi/get_allStatus_seedling_counts.htm")
public class AllSeedlingCountRequest extends Request {
}
