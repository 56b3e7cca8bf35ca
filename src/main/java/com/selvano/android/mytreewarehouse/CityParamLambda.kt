/*
 * Request-building callback that adds a "city" parameter to the given pairs, read from the shared
 * CommLocHelper instance on each call.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.base.CommLocHelper
import com.selvano.android.common.RequestPairs

class CityParamLambda : (RequestPairs) -> Unit {
    override fun invoke(p1: RequestPairs) {
        run {
            p1.addParam("city", CommLocHelper
                    .getInstance().getCity())
        }
    }

}
