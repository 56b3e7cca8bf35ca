/*
 * Dialog callback in which both buttons dismiss the layer. Only the positive button then reports s
 * together with the fixed value "buyer_not" to the callback.
 */
package com.selvano.android.common;

import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.widget.dialog.DialogCallback;

import per.goweii.anylayer.Layer;

class AnyLayerDia$44 implements DialogCallback {
    AnyLayerDia$44(AnyLayerDia This, Layer layer, AnylayerCallBack anylayercallback, String s) {
        outer = This;
        this.layer = layer;
        this.anylayercallback = anylayercallback;
        this.s = s;
    }

    final AnyLayerDia outer;
    final Layer layer;
    final AnylayerCallBack anylayercallback;
    final String s;

    @Override
    public void onNegativeClick() {
        layer.dismiss();
    }

    @Override
    public void onPositiveClick() {
        // Dismissal comes first, so the callback runs after the layer has been asked to close.
        layer.dismiss();
        anylayercallback.setAnylayerCallBack(s,"buyer_not");
    }
}
