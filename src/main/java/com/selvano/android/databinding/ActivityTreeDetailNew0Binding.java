/*
 * Provides its stored FrameLayout as the root that the ViewBinding interface requires.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityTreeDetailNew0Binding implements ViewBinding {
  private FrameLayout rootLayout;

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
