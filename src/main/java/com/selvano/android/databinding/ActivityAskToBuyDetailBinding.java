/*
 * Implements ViewBinding by handing back the FrameLayout stored in rootView as the root view.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAskToBuyDetailBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
