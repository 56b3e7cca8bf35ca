/*
 * On click, starts MiaopuListActivity from the dialog's context and then dismisses the dialog.
 */
package com.selvano.android.mytreewarehouse

import android.app.Dialog
import android.view.View

internal class OpenMiaopuListClickListener(private val dialog: Dialog) : View.OnClickListener {


    override fun onClick(view: View?) {
        MiaopuListActivity.start(dialog.context)
        dialog.dismiss()
    }
}
