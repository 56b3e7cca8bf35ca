/*
 * Button handler for an order dialog. The negative button closes the layer and opens the order
 * detail screen for orderPostResponse's order number; the positive button forwards to the click
 * handler of the iv_gift view.
 */
package com.selvano.android.common;

import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.find.treedetail.OrderMiaoAc;
import com.selvano.android.find.treedetail.OrderMiaoDetailAc;
import com.selvano.android.find.treedetail.bean.OrderPostResponse;
import com.selvano.android.widget.dialog.DialogCallback;

import per.goweii.anylayer.Layer;

class AnyLayerDia$35 implements DialogCallback {
    AnyLayerDia$35(AnyLayerDia This, Layer layer, BaseActivity baseActivity, OrderPostResponse orderPostResponse) {
        outer = This;
        this.layer = layer;
        this.baseActivity = baseActivity;
        this.orderPostResponse = orderPostResponse;
    }

    final AnyLayerDia outer;
    final Layer layer;
    final BaseActivity baseActivity;
    final OrderPostResponse orderPostResponse;

    @Override
    public void onNegativeClick()
    {
        layer.dismiss();
        OrderMiaoDetailAc.start(baseActivity, orderPostResponse.getOrderNo());
        // The host activity is finished only when it is an OrderMiaoAc, so the detail screen takes
        // its place. Any other host activity stays open.
        if (baseActivity instanceof OrderMiaoAc) {
            ((OrderMiaoAc) baseActivity).finish();
        }
    }

    @Override
    public void onPositiveClick() {
        // performClick runs whatever listener iv_gift has, and this path does not dismiss the
        // layer itself.
        layer.getView(R.id.iv_gift).performClick();
    }
}
