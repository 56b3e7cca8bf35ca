/*
 * Wheel adapter whose contents depend on another wheel's position. While wheelView sits at item 0
 * and stepValue is below 12, it offers only list's element 1; otherwise it offers the whole list.
 */
package com.selvano.android.common;

import android.content.Context;
import android.widget.TextView;

import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.List;

class AnyLayerDia$27 extends AbstractWheelTextAdapter {
    AnyLayerDia$27(AnyLayerDia This, Context context, WheelView wheelView, int stepValue, List list, PickerConfig pickerConfig) {
        super(context);
        outer = This;
        this.wheelView = wheelView;
        this.stepValue = stepValue;
        this.list = list;
        this.pickerConfig = pickerConfig;
    }

    final AnyLayerDia outer;
    final WheelView wheelView;
    final int stepValue;
    final List list;
    final PickerConfig pickerConfig;

    @Override
    public int a() {
        // For example, stepValue 6 with wheelView at item 0 gives 1. Either stepValue 12 or
        // wheelView at item 3 gives list.size().
        return wheelView.getCurrentItem() == 0 && stepValue < 12 ? 1 : list.size();
    }

    @Override
    protected void configureTextView(TextView textView) {
        super.configureTextView(textView);
        textView.setTextSize(pickerConfig.i);
    }

    @Override
    protected CharSequence e(int index) {
        if (wheelView.getCurrentItem() == 0 && stepValue < 12) {
            // In the single-item case the entry is list.get(1) for any index, so the list needs at
            // least two elements then.
            return (CharSequence) list.get(1);
        }
        return (CharSequence) list.get(index);
    }
}
