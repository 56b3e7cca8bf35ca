/*
 * Implements ViewBinding around a RelativeLayout root; getRoot returns the rootView field
 * unchanged, exposing no child views.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCustomBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
