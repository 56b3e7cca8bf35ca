/*
 * Implements ViewBinding around a LinearLayout root; getRoot returns the rootView field unchanged,
 * exposing no child views.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogComListviewBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
