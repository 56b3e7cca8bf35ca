/*
 * Implements ViewBinding with a NestedScrollView root, which getRoot returns straight from the
 * rootView field.
 */
package com.selvano.android.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginNowBinding implements ViewBinding {

    private NestedScrollView rootView;

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
