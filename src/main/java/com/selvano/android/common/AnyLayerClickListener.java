/*
 * Click listener that keeps a map, a container layout, a context, a footer layout and five text
 * views given at construction. On every click it passes all of them, plus the clicked view, to
 * AnyLayerDia.onTimeOptionClick and does nothing else itself.
 */
package com.selvano.android.common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public final class AnyLayerClickListener implements View.OnClickListener {

    public AnyLayerClickListener(Map paramMap, LinearLayout container, Context context, LinearLayout footerLayout, TextView titleView, TextView contentView, TextView confirmView, TextView cancelView, TextView tipView) {
        this.paramMap = paramMap;
        this.container = container;
        this.context = context;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.contentView = contentView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
        this.tipView = tipView;
    }

    @Override
    public final void onClick(View view) {
        AnyLayerDia.onTimeOptionClick(paramMap, container, context, footerLayout, titleView, contentView, confirmView, cancelView, tipView, view);
    }

    /**
     * Public and final, so each field is fixed at construction and other code can read it; the raw
     * Map type carries no key or value types.
     */
    public final Map paramMap;
    public final LinearLayout container;
    public final Context context;
    public final LinearLayout footerLayout;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView confirmView;
    public final TextView cancelView;
    public final TextView tipView;
}
