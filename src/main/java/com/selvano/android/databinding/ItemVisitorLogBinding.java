/*
 * Implements ViewBinding for a layout rooted in a library SwipeLayout; getRoot returns whatever
 * the rootView field holds.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

public final class ItemVisitorLogBinding implements ViewBinding {
  @NonNull
  private SwipeLayout rootView;

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }
}
