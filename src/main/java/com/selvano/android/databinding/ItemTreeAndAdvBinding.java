/*
 * Exposes the layout's root FrameLayout through ViewBinding, with getRoot returning the stored
 * rootView field.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTreeAndAdvBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
