package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding by returning the FrameLayout kept in its root field as the root view.
 */
public final class ItemFootBorBinding implements ViewBinding {
  private FrameLayout root;

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
