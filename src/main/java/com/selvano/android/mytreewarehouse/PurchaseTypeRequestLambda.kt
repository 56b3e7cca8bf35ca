/*
 * Request-building callback that adds a fixed "type" parameter with the value "purchase" to the
 * given pairs.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.common.RequestPairs

class PurchaseTypeRequestLambda : (RequestPairs) -> Unit{
    override fun invoke(p1: RequestPairs) {
        run {
            p1.addParam("type", "purchase")
        }
    }

}
