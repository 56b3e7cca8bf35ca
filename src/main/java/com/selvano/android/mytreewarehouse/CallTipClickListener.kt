/*
 * Click handler for a layer that dismisses that layer on every click it receives.
 */
package com.selvano.android.mytreewarehouse

import android.view.View
import per.goweii.anylayer.Layer

internal object CallTipClickListener : Layer.OnClickListener {
    override fun onClick(layer: Layer, v: View) {
        layer.dismiss()
    }

}
