/*
 * Network result handler that, once the string response loads, triggers the dialog callback's
 * positive action and then dismisses the layer.
 */
package com.selvano.android.common;

import com.selvano.android.common.impl.NetData;
import com.selvano.android.widget.dialog.DialogCallback;

import per.goweii.anylayer.Layer;

class AnyLayerDia$8 implements NetData<String> {

    /**
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    final DialogCallback val$callback;
    final Layer val$anyLayer;

    AnyLayerDia$8(final AnyLayerDia this$0, DialogCallback callback, Layer layer) {
        this.this$0 = this$0;
        this.val$callback = callback;
        this.val$anyLayer = layer;
    }

    @Override
    public void loadSuccessful(String data) {
        // With a null callback the layer is not dismissed either, and the loaded data itself is
        // never used.
        if (val$callback != null) {
            val$callback.onPositiveClick();
            val$anyLayer.dismiss();
        }
    }
}
