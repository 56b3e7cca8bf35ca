/*
 * Click handler that closes a dialog layer and then routes to the VIP introduction screen. It
 * passes a fixed source key and the outer dialog's current type field, which AnyLayerDia$52
 * assigns while its list scrolls.
 */
package com.selvano.android.common;

import android.content.Context;
import android.view.View;

import per.goweii.anylayer.Layer;

class AnyLayerDia$51 implements View.OnClickListener {

    /**
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    final Layer val$layer;
    final Context val$context;

    AnyLayerDia$51(final AnyLayerDia this$0, Layer layer, Context context) {
        this.this$0 = this$0;
        this.val$layer = layer;
        this.val$context = context;
    }

    @Override
    public void onClick(View v) {
        val$layer.dismiss();
        Route.Companion.getInstance().goToVipIntroduceWithLevel(val$context, "kaitong", this$0.type);
    }
}
