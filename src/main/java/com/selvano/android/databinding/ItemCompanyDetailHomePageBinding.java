/*
 * Exposes a NestedScrollView as the root view required by the ViewBinding interface through
 * getRoot.
 */
package com.selvano.android.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ItemCompanyDetailHomePageBinding implements ViewBinding {

    private NestedScrollView root;

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

}
