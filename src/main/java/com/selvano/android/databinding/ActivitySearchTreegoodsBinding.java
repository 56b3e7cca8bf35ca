/*
 * Implements ViewBinding around a RelativeLayout root; getRoot returns whatever the private
 * rootView field holds.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchTreegoodsBinding implements ViewBinding {
    private RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
