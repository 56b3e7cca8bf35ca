/*
 * Runnable that dismisses the held layer each time it runs.
 */
package com.selvano.android.mytreewarehouse

import per.goweii.anylayer.Layer

class CallTipDismissRunnable(private val layer: Layer) : Runnable{
    override fun run() {
        layer.dismiss()
    }

}
