/*
 * Ignores the response's contents and only sets the fragment's share-toast flag to true.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.common.BsResponse

class ShareResponseHandler(private val fragment: SupplierFragment) {
    fun handleShareResponse(response: BsResponse) {
        fragment.setShowShareToast(true)
    }
}
