/*
 * A dialog callback: on the positive click it asks the fragment to show the one-key update dialog
 * with the stored response, and the negative click does nothing.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.mytreewarehouse.bean.ZhenMiaoOneKeyUpPopResponse
import com.selvano.android.widget.dialog.DialogCallback

class OneKeyUpdateDialogCallback(
    private val fragment: SupplierFragment,
    private val response: ZhenMiaoOneKeyUpPopResponse
) : DialogCallback {
    override fun onPositiveClick() {
        fragment.showOneKeyUpdateDialog(response)
    }

    override fun onNegativeClick() {}
}
