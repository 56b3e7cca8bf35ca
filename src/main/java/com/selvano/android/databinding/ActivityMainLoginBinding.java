/*
 * Holds a ConstraintLayout root view in a field and returns it from getRoot, meeting the
 * ViewBinding contract.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainLoginBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
