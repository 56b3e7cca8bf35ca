/*
 * Exposes a LinearLayout root through the ViewBinding getRoot contract and keeps no references to
 * child views.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
