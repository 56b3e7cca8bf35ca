/*
 * Exposes the CardView root view of this layout through the ViewBinding getRoot contract.
 */
package com.selvano.android.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogMcstyleWaringBinding implements ViewBinding {
  private CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
