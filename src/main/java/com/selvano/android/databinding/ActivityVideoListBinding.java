/*
 * Exposes the CoordinatorLayout held in rootView as the root of this view binding, satisfying the
 * ViewBinding getRoot contract.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityVideoListBinding implements ViewBinding {
    private CoordinatorLayout rootView;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
