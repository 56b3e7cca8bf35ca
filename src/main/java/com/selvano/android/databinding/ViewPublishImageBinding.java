/*
 * Exposes a RelativeLayout root through the ViewBinding getRoot contract, and keeps no references
 * to child views.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPublishImageBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
