/*
 * Response subclass with no fields of its own, so it carries only what Response defines.
 */
package com.selvano.android.common.dialog;

import com.selvano.miaolib.http.Response;

public class PCLoginResponse extends Response {
}
