/*
 * Clickable span that opens a web page in CommonWebViewActivity with a fixed title and the user's
 * VIP level in the query, then dismisses the layer holding it. It draws as green text with no
 * underline.
 */
package com.selvano.android.common;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.baselib.MiaoLibApplication;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.zfriendsycircle.spannable.SpannableClickable;

import per.goweii.anylayer.Layer;

class AnyLayerDia$13 extends SpannableClickable {
    AnyLayerDia$13(AnyLayerDia This, BaseActivity baseActivity, Layer layer) {
        outer = This;
        this.baseActivity = baseActivity;
        this.layer = layer;
    }

    final AnyLayerDia outer;
    final BaseActivity baseActivity;
    final Layer layer;

    @Override
    public void onClick(@NonNull View widget) {
        // The host gets a "t" prefix only when the app's base URL contains "t2", otherwise the
        // plain host is used. The viplv value is read from UserBiz.getVip_levle() at click time,
        // not when the span is built.
        CommonWebViewActivity.startWithUrl(baseActivity, "热门广告位说明", "https://" + (MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "t" : "") + "mobi.appsite.example/PromotionSeedlings?viplv=" + UserBiz.getVip_levle());
        // layer.dismiss() runs only after the web page has been started.
        layer.dismiss();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The paint colour is overwritten each time the span is drawn, so this span keeps the same
        // green whatever link colour the TextView has.
        ds.setColor(Color.parseColor("#00ae66"));
        //去除下划线
        ds.setUnderlineText(false);
    }
}
