/*
 * Gives callers the binding's root view via getRoot, declared as FrameLayout to avoid casting.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class BsActivityAskTobuyPostpriceAddProBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
