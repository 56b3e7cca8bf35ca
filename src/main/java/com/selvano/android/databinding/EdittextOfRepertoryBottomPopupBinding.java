/*
 * Exposes a CardView as the root of one layout through the ViewBinding contract; getRoot returns
 * the stored rootView field.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class EdittextOfRepertoryBottomPopupBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
