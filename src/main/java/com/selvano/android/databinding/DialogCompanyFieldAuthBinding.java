/*
 * Implements ViewBinding around a ConstraintLayout root; getRoot returns the rootView field
 * unchanged, exposing no other child views.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCompanyFieldAuthBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
