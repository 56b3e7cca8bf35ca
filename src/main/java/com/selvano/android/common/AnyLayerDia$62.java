/*
 * Stop listener that dismisses the captured layer when the ShowTimeTextView reports a timeout, so
 * the dialog closes itself when its countdown ends.
 */
package com.selvano.android.common;

import com.selvano.android.widget.textview.ShowTimeTextView;

import per.goweii.anylayer.Layer;

class AnyLayerDia$62 implements ShowTimeTextView.StopListener {

    /**
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    final Layer val$anyLayer;

    AnyLayerDia$62(AnyLayerDia anyLayerDia, Layer anyLayer) {
        this.this$0 = anyLayerDia;
        this.val$anyLayer = anyLayer;
    }

    @Override
    public void onTimeout() {
        val$anyLayer.dismiss();
    }
}
