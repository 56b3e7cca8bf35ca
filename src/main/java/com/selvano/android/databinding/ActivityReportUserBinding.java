/*
 * Implements ViewBinding around a LinearLayout root; getRoot returns whatever the private rootView
 * field holds.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityReportUserBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
