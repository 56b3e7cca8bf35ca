package com.selvano.android.common;

import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.widget.dialog.DialogCallback;

import per.goweii.anylayer.Layer;

class AnyLayerDia$39 implements DialogCallback {
    AnyLayerDia$39(AnyLayerDia This, Layer layer, AnylayerCallBack anylayercallback, String s, String s2) {
        outer = This;
        this.layer = layer;
        this.anylayercallback = anylayercallback;
        this.s = s;
        this.s2 = s2;
    }

    final AnyLayerDia outer;
    final Layer layer;
    final AnylayerCallBack anylayercallback;
    final String s;
    final String s2;

    /**
     * Only the positive button reports s and s2 to the callback, after layer.dismiss(). The negative
     * button just calls layer.dismiss().
     */
    @Override
    public void onNegativeClick() {
        layer.dismiss();
    }

    @Override
    public void onPositiveClick() {
        layer.dismiss();
        anylayercallback.setAnylayerCallBack(s, s2);
    }
}
