/*
 * Response type that adds no fields to the base Response.
 */
package com.selvano.android.common;

import com.selvano.miaolib.http.Response;

public class CloseYueBaoResponse extends Response {
}
