/*
 * Exposes the layout's root CardView through ViewBinding, with getRoot returning the stored
 * rootView field.
 */
package com.selvano.android.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemTreeBigPictureBinding implements ViewBinding {
  private CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }

}
