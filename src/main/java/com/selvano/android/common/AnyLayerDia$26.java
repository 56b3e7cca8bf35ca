/*
 * Wheel-change listener that calls invalidateWheel(true) on the captured wheelView after every
 * position change of the wheel it listens to, so that wheel redraws.
 */
package com.selvano.android.common;

import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;

class AnyLayerDia$26 implements OnWheelChangedListener {
    AnyLayerDia$26(AnyLayerDia This, WheelView wheelView) {
        outer = This;
        this.wheelView = wheelView;
    }

    final AnyLayerDia outer;
    final WheelView wheelView;

    @Override
    public void a(WheelView wheel, int oldValue, int newValue) {
        wheelView.invalidateWheel(true);
    }
}
