/*
 * Response subtype with no fields of its own; all its content comes from Response.
 */
package com.selvano.android.http;

import com.selvano.miaolib.http.Response;

@SuppressWarnings("WeakerAccess")
public class PCLoginResponse extends Response {
}
