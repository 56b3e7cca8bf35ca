/*
 * Runnable that dismisses its layer when run; CallTipDataBinder posts it with a delay.
 */
package com.selvano.android.mytreewarehouse

import per.goweii.anylayer.Layer

internal class DismissLayerRunnable(private val layer: Layer) : Runnable {

    override fun run() {
        layer.dismiss()
    }
}
