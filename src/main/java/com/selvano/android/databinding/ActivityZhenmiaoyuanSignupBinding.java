/*
 * Exposes the LinearLayout stored in rootView as the root view of this binding through the
 * ViewBinding getRoot method.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityZhenmiaoyuanSignupBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
