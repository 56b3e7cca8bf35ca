/*
 * Keeps a ConstraintLayout as the root of one layout, assigned once by the private constructor and
 * handed back unchanged through getRoot, as ViewBinding requires.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OfferAutoImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OfferAutoImageItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
