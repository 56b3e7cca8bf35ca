/*
 * Exposes the LinearLayout root view of this layout through the ViewBinding getRoot method.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogManagerTreeKefuViewBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
