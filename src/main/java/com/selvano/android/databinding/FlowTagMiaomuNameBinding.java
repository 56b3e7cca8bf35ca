/*
 * Implements ViewBinding with a ConstraintLayout root type; getRoot returns the private root field
 * directly, doing no lookup.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FlowTagMiaomuNameBinding implements ViewBinding {
  private ConstraintLayout root;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
