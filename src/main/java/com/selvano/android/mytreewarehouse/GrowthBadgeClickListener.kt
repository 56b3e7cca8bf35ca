/*
 * Layer click handler whose only action is dismissing the layer that was clicked.
 */
package com.selvano.android.mytreewarehouse

import android.view.View
import per.goweii.anylayer.Layer

internal object GrowthBadgeClickListener: Layer.OnClickListener{
    override fun onClick(layer: Layer, v: View) {
        layer.dismiss()
    }
}
