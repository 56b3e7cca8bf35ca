/*
 * Request-parameter callback that adds the current city name from CommLocHelper under the key
 * "city" to the pairs it is given.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.base.CommLocHelper
import com.selvano.android.common.RequestPairs

internal object CityParamSetter : Function1<RequestPairs, Unit> {

    override fun invoke(pairs: RequestPairs) {
        addCityParam(pairs)
    }


    private fun addCityParam(pairs: RequestPairs) {
        // The city is read at each call, not when the object is created.
        pairs.add("city", CommLocHelper.getInstance().cityName)
    }
}
