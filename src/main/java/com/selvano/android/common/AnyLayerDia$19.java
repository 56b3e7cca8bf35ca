package com.selvano.android.common;

import com.selvano.android.widget.SelvaNoTopTitleView;

import per.goweii.anylayer.Layer;

class AnyLayerDia$19 implements SelvaNoTopTitleView.BackClickListenr {
    AnyLayerDia$19(AnyLayerDia This, Layer layer) {
        outer = This;
        this.layer = layer;
    }

    final AnyLayerDia outer;
    final Layer layer;

    @Override
    public void onBackClick() {
        // The back button only calls layer.dismiss(); no callback is notified.
        layer.dismiss();
    }
}
