/*
 * Exposes a FrameLayout root through the ViewBinding getRoot contract, and holds no references to
 * child views.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewItemFoldUpBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
