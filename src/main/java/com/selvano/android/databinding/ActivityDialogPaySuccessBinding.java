/*
 * Implements ViewBinding by returning its RelativeLayout field from getRoot as the screen's root
 * view.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityDialogPaySuccessBinding implements ViewBinding {

  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
