/*
 * Implements ViewBinding by returning its RelativeLayout root field from getRoot, narrowing the
 * declared type.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class CellCurSaleListBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
