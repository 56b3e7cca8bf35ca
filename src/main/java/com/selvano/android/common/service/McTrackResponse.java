/*
 * Response type for tracking requests; it adds nothing to the inherited Response.
 */
package com.selvano.android.common.service;

import com.selvano.miaolib.http.Response;

public class McTrackResponse extends Response {
}
