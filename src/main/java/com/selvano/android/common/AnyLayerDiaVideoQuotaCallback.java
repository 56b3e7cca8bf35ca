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
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    final Context val$context;
    final Layer val$layer;

    AnyLayerDiaVideoQuotaCallback(final AnyLayerDia this$0, Context context, Layer layer) {
        this.this$0 = this$0;
        this.val$context = context;
        this.val$layer = layer;
    }

    @Override
    public void onJsonSuccess(VipEquityQuotaResponse response) {
        // The dialog is shown with response.getDatas() before i() is called on the current layer.
        this$0.showCenterListDialog(this.val$context, response.getDatas());
        val$layer.dismiss();
    }

    @Override
    public void onFailInfo(String errorInfo) {
        // Only the failure path clears isRequesting in this listener.
        this$0.isRequesting = false;
    }
}
