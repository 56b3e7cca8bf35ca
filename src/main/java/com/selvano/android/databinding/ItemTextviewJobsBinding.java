/*
 * Exposes the layout's root RelativeLayout through ViewBinding, with getRoot returning the stored
 * rootView field.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTextviewJobsBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
