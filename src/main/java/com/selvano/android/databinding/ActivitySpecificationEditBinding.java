/*
 * Hands back its stored LinearLayout as the root the ViewBinding interface expects.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySpecificationEditBinding implements ViewBinding {
  private LinearLayout rootLayout;

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
