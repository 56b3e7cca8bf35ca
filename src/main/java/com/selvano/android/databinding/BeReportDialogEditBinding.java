/*
 * Exposes a binding's root through getRoot, typed as CardView so callers skip any cast.
 */
package com.selvano.android.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class BeReportDialogEditBinding implements ViewBinding {
  private CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
