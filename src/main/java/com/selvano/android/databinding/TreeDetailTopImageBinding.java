/*
 * The root here is a single ImageView, returned by getRoot typed as ImageView, with no other views
 * held.
 */
package com.selvano.android.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TreeDetailTopImageBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
