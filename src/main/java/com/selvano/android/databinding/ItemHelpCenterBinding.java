package com.selvano.android.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding by returning the ConstraintLayout held in its root field as the binding's
 * root view.
 */
public final class ItemHelpCenterBinding implements ViewBinding {
  private ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
