/*
 * Implements ViewBinding with only a root linear layout, which getRoot returns; no other views are
 * held.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareTreeListBinding implements ViewBinding {

  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
