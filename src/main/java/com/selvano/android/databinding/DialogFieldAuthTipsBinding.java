/*
 * Exposes the RelativeLayout root view of this layout through the ViewBinding getRoot method.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFieldAuthTipsBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
