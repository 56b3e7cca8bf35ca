/*
 * Response subtype that adds no fields or methods to Response.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

public class HabitsSettingResponse extends Response{

}
