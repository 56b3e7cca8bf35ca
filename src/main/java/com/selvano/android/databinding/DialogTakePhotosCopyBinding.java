/*
 * Exposes a LinearLayout as the root of one layout through the ViewBinding contract; getRoot
 * returns the stored rootView field.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTakePhotosCopyBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
