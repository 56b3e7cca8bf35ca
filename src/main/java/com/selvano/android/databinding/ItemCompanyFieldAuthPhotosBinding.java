/*
 * Exposes a FrameLayout as the root view required by the ViewBinding interface through getRoot.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCompanyFieldAuthPhotosBinding implements ViewBinding {

    private FrameLayout root;

    @Override
    public FrameLayout getRoot() {
        return root;
    }

}
