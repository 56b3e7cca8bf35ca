/*
 * Returns its LinearLayout root from getRoot, the only member ViewBinding requires; there are no
 * child view fields.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RecyViewSpecificationFooterBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
