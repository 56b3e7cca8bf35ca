/*
 * Exposes an ImageView as the root view that ViewBinding requires, via getRoot.
 */
package com.selvano.android.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemComInfoImageBinding implements ViewBinding {

    private ImageView root;

    @Override
    public ImageView getRoot() {
        return root;
    }

}
