/*
 * Carries no fields; only its annotation supplies the request path.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/info_recommend_list.htm")
public class ToutiaoReq {
}
