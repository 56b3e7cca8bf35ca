/*
 * Reuses every field and accessor of PublishAskToBuyRequest, adding only its own @RequestPath
 * endpoint.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/purchase_seedling_republish.htm")
public class PublishAskToBuyReRequest extends PublishAskToBuyRequest {
}
