package com.selvano.android.common;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvano.android.base.BaseActivity;
import com.selvano.android.zfriendsycircle.spannable.SpannableClickable;

import per.goweii.anylayer.Layer;

/**
 * Clickable span that calls layer.dismiss() first and then opens the VIP introduction through Route.
 */
class AnyLayerDia$14 extends SpannableClickable {
    AnyLayerDia$14(AnyLayerDia This, Layer layer, BaseActivity baseActivity) {
        outer = This;
        this.layer = layer;
        this.baseActivity = baseActivity;
    }

    final AnyLayerDia outer;
    final Layer layer;
    final BaseActivity baseActivity;

    @Override
    public void onClick(@NonNull View widget) {
        // This order differs from the other spans here, which start their page before calling
        // layer.dismiss() or never call it.
        layer.dismiss();
        Route.Companion.get().goToVipIntroduce(baseActivity);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#00ae66"));
        //去除下划线
        ds.setUnderlineText(false);
    }
}
