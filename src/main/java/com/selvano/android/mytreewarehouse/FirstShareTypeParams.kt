/*
 * Adds the fixed "type" parameter "first_share_company" to the given request pairs.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.common.RequestPairs

object FirstShareTypeParams {
    fun addFirstShareType(requestPairs: RequestPairs) {
        requestPairs.addParam("type", "first_share_company")
    }
}
