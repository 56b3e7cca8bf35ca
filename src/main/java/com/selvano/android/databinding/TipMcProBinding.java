/*
 * A ViewBinding holding a CardView root and exposing it through getRoot, without child view
 * fields.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class TipMcProBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
