/*
 * Wheel adapter that shows each element of a fixed list as one wheel item, with the text size
 * taken from pickerConfig.i.
 */
package com.selvano.android.common;

import android.content.Context;
import android.widget.TextView;

import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;
import com.jzxiang.pickerview.config.PickerConfig;

import java.util.List;

class AnyLayerDia$25 extends AbstractWheelTextAdapter {
    AnyLayerDia$25(AnyLayerDia This, Context context, List list, PickerConfig pickerConfig) {
        super(context);
        outer = This;
        this.list = list;
        this.pickerConfig = pickerConfig;
    }

    final AnyLayerDia outer;
    final List list;
    final PickerConfig pickerConfig;

    @Override
    public int a() {
        // a() returns the list's size at call time, so the list can change between calls and an
        // empty list yields zero.
        return list.size();
    }

    @Override
    protected void configureTextView(TextView textView) {
        super.configureTextView(textView);
        textView.setTextSize(pickerConfig.i);
    }

    @Override
    protected CharSequence e(int index) {
        // Each element is cast to CharSequence, so the list must hold only text values or this
        // throws ClassCastException.
        return (CharSequence) list.get(index);
    }
}
