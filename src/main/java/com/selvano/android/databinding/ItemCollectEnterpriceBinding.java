/*
 * Exposes a RelativeLayout as the root view required by the ViewBinding interface through getRoot.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCollectEnterpriceBinding implements ViewBinding {

    private RelativeLayout root;

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

}
