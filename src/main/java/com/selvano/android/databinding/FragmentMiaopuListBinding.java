/*
 * Wraps the RelativeLayout root of the miaopu list layout for the ViewBinding getRoot contract and
 * holds no child views.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class FragmentMiaopuListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Stores the given root as passed; getRoot later returns this same instance.
   */
  public FragmentMiaopuListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
