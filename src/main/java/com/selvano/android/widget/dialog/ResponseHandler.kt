/*
 * Private singleton callback forwarding each Response to a handler with an empty body.
 */
package com.selvano.android.widget.dialog

import com.selvano.miaolib.http.Response

private object ResponseHandler : (Response) -> Unit {

    private fun handleResponse(response: Response) {
    }

    override fun invoke(response: Response) = handleResponse(response)
}
