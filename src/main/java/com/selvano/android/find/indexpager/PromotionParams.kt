/*
 * Supplies the fixed promotion query, a function object on RequestPairs that always requests page
 * 1 of the campaign channel as a list.
 */
package com.selvano.android.find.indexpager

import com.selvano.android.common.RequestPairs

internal object PromotionParams : (RequestPairs) -> Unit {
    override fun invoke(requestPairs: RequestPairs) {
        addPromotionParams(requestPairs)
    }
}

internal fun addPromotionParams(requestPairs: RequestPairs) {
    requestPairs.addParam("page", "1")
    requestPairs.addParam("channel", "campaign")
    requestPairs.addParam("view_type", "list")
}
