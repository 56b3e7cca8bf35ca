/*
 * View click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.selvano.android.mytreewarehouse

import android.app.Dialog
import android.view.View

internal class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {


    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
