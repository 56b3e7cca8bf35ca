/*
 * Guide-page button listener that closes the layer and reports the fixed value "0" to the
 * callback, whatever serviceId the click carries.
 */
package com.selvano.android.common;

import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.welcome.GuidePagerAdapter;

import per.goweii.anylayer.Layer;

class AnyLayerDia$48 implements GuidePagerAdapter.OnBtnClickListener {
    AnyLayerDia$48(AnyLayerDia This, Layer layer, AnylayerCallBack anylayercallback) {
        outer = This;
        this.layer = layer;
        this.anylayercallback = anylayercallback;
    }

    final AnyLayerDia outer;
    final Layer layer;
    final AnylayerCallBack anylayercallback;

    @Override
    public void onGuideButtonClick(String serviceId) {
        layer.dismiss();
        anylayercallback.setAnylayerCallBack("0");
    }
}
