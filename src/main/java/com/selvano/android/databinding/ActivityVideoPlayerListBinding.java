/*
 * Exposes the FrameLayout held in rootView as the root view of this binding through ViewBinding's
 * getRoot.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityVideoPlayerListBinding implements ViewBinding {
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
