package com.selvano.android.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding by returning the CardView held in its root field as the root view.
 */
public final class ItemMaybeFriBinding implements ViewBinding {
  private CardView root;

  @Override
  public CardView getRoot() {
    return root;
  }
}
