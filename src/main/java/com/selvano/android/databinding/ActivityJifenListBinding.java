/*
 * Implements ViewBinding by returning its CoordinatorLayout field from getRoot as the screen's
 * root view.
 */
package com.selvano.android.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityJifenListBinding implements ViewBinding {

  private CoordinatorLayout rootView;

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
