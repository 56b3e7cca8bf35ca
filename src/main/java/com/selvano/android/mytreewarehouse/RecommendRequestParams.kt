/*
 * Fills a RequestPairs with fixed offer-listing parameters plus the current longitude and latitude
 * from CommLocHelper.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.base.CommLocHelper
import com.selvano.android.common.RequestPairs

internal object RecommendRequestParams {
     fun addRequestParams(requestPairs: RequestPairs) {
        requestPairs.addParam("recount", "0")
        requestPairs.addParam("type", "offer")
        requestPairs.addParam("order_filed", "intelligent_sorting")
        // Coordinates are read from the singleton on each call, not cached here.
        requestPairs.addParam("lon", CommLocHelper.getInstance().longitude.toString())
        requestPairs.addParam("lat", CommLocHelper.getInstance().latitude.toString())
    }
}
