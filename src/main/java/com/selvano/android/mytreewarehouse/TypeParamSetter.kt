/*
 * Request-parameter callback that always adds "type" = "purchase" to the pairs it is given.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.common.RequestPairs

internal object TypeParamSetter : Function1<RequestPairs, Unit> {
    override fun invoke(pairs: RequestPairs) {
        addTypeParam(pairs)
    }


    private fun addTypeParam(requestPairs: RequestPairs) {
        requestPairs.add("type", "purchase")
    }
}
