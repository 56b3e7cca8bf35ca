/*
 * Clickable span that opens the GuaranteeNotice web page in CommonWebViewActivity, titled with s.
 * It leaves any layer open and draws as green text with no underline.
 */
package com.selvano.android.common;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.baselib.MiaoLibApplication;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.zfriendsycircle.spannable.SpannableClickable;

class AnyLayerDia$33 extends SpannableClickable {
    AnyLayerDia$33(AnyLayerDia This, BaseActivity baseActivity, String s) {
        outer = This;
        this.baseActivity = baseActivity;
        this.s = s;
    }

    final AnyLayerDia outer;
    final BaseActivity baseActivity;
    final String s;

    @Override
    public void onClick(@NonNull View widget) {
        // The base URL is read on each click. If it contains "t2", the t-prefixed host over http
        // is used; otherwise the plain host over https is used.
        CommonWebViewActivity.startWithUrl(baseActivity, s, MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "http://tmobi.appsite.example/GuaranteeNotice" : "https://mobi.appsite.example/GuaranteeNotice");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets the colour on every redraw, independent of the TextView's link colour.
        ds.setColor(Color.parseColor("#00ae66"));
        //去除下划线
        ds.setUnderlineText(false);
    }
}
