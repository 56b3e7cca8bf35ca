/*
 * Response subtype that adds no fields, so it carries only what Response itself holds.
 */
package com.selvano.android.http.bean;

import com.selvano.miaolib.http.Response;

public class UsermanyiduResultBean extends Response {
}
