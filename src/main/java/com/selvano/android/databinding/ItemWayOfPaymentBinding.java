/*
 * Implements ViewBinding for a layout rooted in a CardView; getRoot returns whatever the rootView
 * field currently holds.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemWayOfPaymentBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
