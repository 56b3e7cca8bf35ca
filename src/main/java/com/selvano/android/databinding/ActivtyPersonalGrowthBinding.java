/*
 * Exposes the NestedScrollView held in rootView as the root of this view binding through
 * ViewBinding's getRoot.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivtyPersonalGrowthBinding implements ViewBinding {
    private NestedScrollView rootView;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
