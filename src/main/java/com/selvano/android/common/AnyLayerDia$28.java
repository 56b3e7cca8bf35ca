/*
 * Confirm-button listener for a pair of wheels. It dismisses the layer, then passes the two
 * selected strings to the callback.
 */
package com.selvano.android.common;

import android.view.View;

import com.jzxiang.pickerview.wheel.WheelView;
import com.selvano.android.common.impl.AnylayerCallBack;

import java.util.List;

import per.goweii.anylayer.Layer;

class AnyLayerDia$28 implements View.OnClickListener {
    AnyLayerDia$28(AnyLayerDia This, Layer layer, AnylayerCallBack anylayercallback, List list, WheelView wheelView, List list2, int stepValue, WheelView wheelView2) {
        outer = This;
        this.layer = layer;
        this.anylayercallback = anylayercallback;
        this.list = list;
        this.wheelView = wheelView;
        this.list2 = list2;
        this.stepValue = stepValue;
        this.wheelView2 = wheelView2;
    }

    final AnyLayerDia outer;
    final Layer layer;
    final AnylayerCallBack anylayercallback;
    final List list;
    final WheelView wheelView;
    final List list2;
    final int stepValue;
    final WheelView wheelView2;

    @Override
    public void onClick(View v) {
        layer.dismiss();
        // The second value uses the same rule as AnyLayerDia$27. When wheelView is at 0 and
        // stepValue is below 12, list2.get(1) is sent instead of the item at wheelView2's
        // position. For example, stepValue 6 with wheelView at 0 sends list2.get(1), while
        // stepValue 12 sends the item at wheelView2's current position.
        anylayercallback.setAnylayerCallBack((String) list.get(wheelView.getCurrentItem()),
                (String) list2.get(wheelView.getCurrentItem() == 0 && stepValue
                        < 12 ? 1 : wheelView2.getCurrentItem()));
    }
}
