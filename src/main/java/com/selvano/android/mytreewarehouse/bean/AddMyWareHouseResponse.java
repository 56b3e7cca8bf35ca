/*
 * Empty Response subtype whose annotation binds it to the add_seedling_warehouse_action path.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.RequestPath;
import com.selvano.miaolib.http.Response;

@RequestPath("uapi/add_seedling_warehouse_action.htm")
public class AddMyWareHouseResponse extends Response {
}
