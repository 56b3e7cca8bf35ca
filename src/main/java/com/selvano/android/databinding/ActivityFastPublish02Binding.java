/*
 * Implements ViewBinding by returning its FrameLayout field from getRoot as the screen's root
 * view.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityFastPublish02Binding implements ViewBinding {

  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
