/*
 * Exposes a RadioButton as the root view that ViewBinding requires, via getRoot.
 */
package com.selvano.android.databinding;

import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

public final class ItemButtonBinding implements ViewBinding {

    private RadioButton root;

    @Override
    public RadioButton getRoot() {
        return root;
    }

}
