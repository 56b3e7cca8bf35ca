/*
 * Wraps a CardView root view, set once by the private constructor and handed back unchanged
 * through getRoot for ViewBinding.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class McPopTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private McPopTopBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
