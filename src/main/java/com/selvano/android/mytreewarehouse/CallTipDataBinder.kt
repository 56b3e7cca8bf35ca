/*
 * Schedules the layer to dismiss itself three seconds after its data is bound.
 */
package com.selvano.android.mytreewarehouse

import android.os.Handler
import per.goweii.anylayer.Layer

internal object CallTipDataBinder : Layer.DataBinder {
    override fun bindData(layer: Layer) {
        // Handler() posts to the calling thread's Looper, and 3000 is in milliseconds.
        Handler().postDelayed(DismissLayerRunnable(layer),3000)
    }
}
