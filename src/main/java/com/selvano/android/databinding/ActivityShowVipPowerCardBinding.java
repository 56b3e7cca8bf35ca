/*
 * Returns the CoordinatorLayout held in its one field as the root demanded by ViewBinding.
 */
package com.selvano.android.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityShowVipPowerCardBinding implements ViewBinding {
  private CoordinatorLayout rootLayout;

  @Override
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
