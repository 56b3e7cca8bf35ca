/*
 * Implements ViewBinding around a ProgressWheel root; getRoot returns the rootView field
 * unchanged, exposing no child views.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvano.android.widget.ProgressWheel;

public final class CommProgressLBinding implements ViewBinding {
    @NonNull
    private ProgressWheel rootView;

    @Override
    @NonNull
    public ProgressWheel getRoot() {
        return rootView;
    }
}
