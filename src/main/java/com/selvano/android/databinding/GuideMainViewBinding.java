/*
 * Exposes a FrameLayout as this binding's root through getRoot, with no child view fields.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class GuideMainViewBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
