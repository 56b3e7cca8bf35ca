/*
 * Request-parameter hook that adds the city name currently held by CommLocHelper under the key
 * "city".
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.base.CommLocHelper
import com.selvano.android.common.RequestPairs

internal object SectionV3CityLambda : Function1<RequestPairs, Unit> {
    override fun invoke(requestPairs: RequestPairs) {
        requestPairs.addParam("city", CommLocHelper.getInstance().cityName)
    }
}
