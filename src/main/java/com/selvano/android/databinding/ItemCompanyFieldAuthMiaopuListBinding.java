/*
 * Exposes a ConstraintLayout as the root view required by the ViewBinding interface, returned
 * through getRoot.
 */
package com.selvano.android.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCompanyFieldAuthMiaopuListBinding implements ViewBinding {

    private ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
