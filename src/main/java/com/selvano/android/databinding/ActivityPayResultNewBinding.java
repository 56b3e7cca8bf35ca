/*
 * Exposes the RelativeLayout held in rootView as the root view, the one member the ViewBinding
 * interface requires.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPayResultNewBinding implements ViewBinding {

    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
