/*
 * Click handler, built on the onSafeClick hook of OnClickListenerWrapper. It closes the layer,
 * opens a peer-to-peer session from the current activity using the id from AnyLayerDia.getTag2,
 * and then notifies the listener.
 */
package com.selvano.android.common;

import android.view.View;

import com.jc.mycommonbase.MyAcManager;
import com.selvano.android.common.impl.CallBackListener;
import com.selvano.android.widget.drawerscreen.OnClickListenerWrapper;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;

import per.goweii.anylayer.Layer;

class AnyLayerDia$6 extends OnClickListenerWrapper {

    /**
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    final Layer val$layer;
    final CallBackListener val$listener;

    AnyLayerDia$6(final AnyLayerDia this$0, Layer layer, CallBackListener listener) {
        this.this$0 = this$0;
        this.val$layer = layer;
        this.val$listener = listener;
    }

    @Override
    protected void onSafeClick(View v) {
        val$layer.dismiss();
        SessionHelper.startP2PSession(MyAcManager.getInstance().getCurrentActivity(), AnyLayerDia.getTag2(this$0));
        // The listener is called only after the session start and receives no result.
        val$listener.onCallBack();
    }
}
