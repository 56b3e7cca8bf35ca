/*
 * Exposes the LinearLayout held in rootView as the root view, the one member the ViewBinding
 * interface requires.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalSettingBinding implements ViewBinding {

    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
