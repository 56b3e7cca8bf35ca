/*
 * Exposes a LinearLayout as the root view required by the ViewBinding interface through getRoot.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemChildAccountAddEditBinding implements ViewBinding {

    private LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
