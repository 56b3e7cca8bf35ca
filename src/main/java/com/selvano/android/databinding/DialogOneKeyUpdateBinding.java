/*
 * Exposes the ConstraintLayout root view of this layout to callers through the ViewBinding getRoot
 * method.
 */
package com.selvano.android.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogOneKeyUpdateBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
