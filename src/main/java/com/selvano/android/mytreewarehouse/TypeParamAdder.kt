/*
 * Adds the fixed pair type=purchase to a RequestPairs, whether invoked as a function or through
 * addTypeParam.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.common.RequestPairs

internal object TypeParamAdder : (RequestPairs) -> Unit {

    override fun invoke(pairs: RequestPairs) {
        addTypeParam(pairs)
    }

    fun addTypeParam(rp: RequestPairs) {
        rp.addParam("type", "purchase")
    }
}
