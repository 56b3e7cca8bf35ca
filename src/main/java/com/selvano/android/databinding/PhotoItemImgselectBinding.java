/*
 * Wraps the RelativeLayout root of one layout, assigned at construction and handed back as is by
 * the ViewBinding getRoot method.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PhotoItemImgselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PhotoItemImgselectBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
