/*
 * Implements ViewBinding around a FrameLayout root; getRoot returns the rootView field unchanged,
 * exposing no child views.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DailogPublishGuideTipBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
