/*
 * Exposes a LinearLayout root through the ViewBinding getRoot contract, and, like its sibling,
 * holds no child view references.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSearchTreeSelectCityCopyBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
