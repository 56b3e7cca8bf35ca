/*
 * Callback adapter that ignores every argument it receives and only dismisses the captured layer,
 * so any caller reporting through AnylayerCallBack closes that dialog.
 */
package com.selvano.android.common;

import com.selvano.android.common.impl.AnylayerCallBack;

import per.goweii.anylayer.Layer;

class AnyLayerDia$57 implements AnylayerCallBack {

    /**
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    final Layer val$layer;

    AnyLayerDia$57(final AnyLayerDia this$0, Layer layer) {
        this.this$0 = this$0;
        this.val$layer = layer;
    }

    @Override
    public void setAnylayerCallBack(String... s) {
        val$layer.dismiss();
    }
}
