/*
 * Adds no fields or methods to the Response it extends.
 */
package com.selvano.android.treeManager.entity;

import com.selvano.miaolib.http.Response;

public class SendMiaoBiResponse extends Response {
}
