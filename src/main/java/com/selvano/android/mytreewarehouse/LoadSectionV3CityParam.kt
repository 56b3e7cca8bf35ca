/*
 * When invoked as a function, adds the current city name from CommLocHelper to a RequestPairs
 * under the key "city".
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.base.CommLocHelper
import com.selvano.android.common.RequestPairs

object  LoadSectionV3CityParam : (RequestPairs) -> Unit
    {
    override fun invoke(requestPairs : RequestPairs) {
        requestPairs.addParam("city", CommLocHelper.getInstance().cityName)
    }


}
