package com.selvano.android.common;

import android.content.Context;

import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.personal.bean.VipEquityQuotaResponse;

import per.goweii.anylayer.Layer;

/**
 * Answer to the video upload quota request: shows the quota list and closes the layer, or allows
 * a new request after a failure.
 */
class AnyLayerDiaVideoQuotaCallback extends IwjwRespListener<VipEquityQuotaResponse> {

    /**
     * A strong reference to the AnyLayerDia that sent the request.
     */
    final AnyLayerDia anyLayerDia;
    final Context context;
    final Layer layer;

    AnyLayerDiaVideoQuotaCallback(final AnyLayerDia anyLayerDia, Context context, Layer layer) {
        this.anyLayerDia = anyLayerDia;
        this.context = context;
        this.layer = layer;
    }

    @Override
    public void onJsonSuccess(VipEquityQuotaResponse response) {
        // The dialog is shown with response.getDatas() before i() is called on the current layer.
        anyLayerDia.showCenterListDialog(this.context, response.getDatas());
        layer.dismiss();
    }

    @Override
    public void onFailInfo(String errorInfo) {
        // Only the failure path clears isRequesting in this listener.
        anyLayerDia.isRequesting = false;
    }
}
