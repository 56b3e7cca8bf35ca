/*
 * Dismiss listener that reports a cancel to the callback while the layer is dismissing, unless the
 * outer dialog's checked flag is set. The captured type is passed as a string in the fifth
 * argument.
 */
package com.selvano.android.common;

import com.selvano.android.common.impl.AnylayerCallBack;

import per.goweii.anylayer.Layer;

class AnyLayerDia$54 implements Layer.OnDismissListener {

    /**
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    final AnylayerCallBack val$callback;
    final int val$type;

    AnyLayerDia$54(AnyLayerDia this$0, AnylayerCallBack callback, int type) {
        this.this$0 = this$0;
        this.val$callback = callback;
        this.val$type = type;
    }

    @Override
    public void onDismissing(Layer layer) {
        if (!this$0.checked) {
            val$callback.setAnylayerCallBack("cancel", "", "", "0", val$type + "");
        }
    }

    /**
     * Nothing runs once dismissal has finished, so the cancel report happens only during
     * dismissing.
     */
    @Override
    public void onDismissed(Layer layer) {

    }
}
