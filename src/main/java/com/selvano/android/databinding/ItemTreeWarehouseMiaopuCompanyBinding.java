/*
 * Exposes the layout's root LinearLayout through ViewBinding, so getRoot simply returns the stored
 * rootView field.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTreeWarehouseMiaopuCompanyBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
