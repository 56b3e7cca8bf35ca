/*
 * Implements ViewBinding for a layout rooted in a FrameLayout; getRoot returns whatever the
 * rootView field holds.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class JifenTipsDialogBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
