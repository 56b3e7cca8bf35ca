/*
 * Implements ViewBinding for a layout rooted in a LinearLayout; getRoot returns whatever value the
 * rootView field currently holds.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMessageFragmentSubHeadNewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
