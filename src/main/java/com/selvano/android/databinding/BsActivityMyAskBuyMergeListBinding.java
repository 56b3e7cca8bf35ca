/*
 * Implements ViewBinding with a LinearLayout root field, handed back unchanged by the narrowed
 * getRoot method.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class BsActivityMyAskBuyMergeListBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
