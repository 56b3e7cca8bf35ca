/*
 * Exposes a TextView as the root view that ViewBinding requires, via getRoot.
 */
package com.selvano.android.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemCommentBinding implements ViewBinding {

    private TextView root;

    @Override
    public TextView getRoot() {
        return root;
    }

}
